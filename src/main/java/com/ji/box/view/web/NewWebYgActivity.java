/*
 * Subclasses WebActivity without adding any members, so it behaves exactly like WebActivity under
 * a separate class name.
 */
package com.ji.box.view.web;

import com.hh.baselibrary.ui.WebActivity;

public class NewWebYgActivity extends WebActivity {
}
