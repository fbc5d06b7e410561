package com.ji.box.view;

/**
 * The app's screens name their base as BaseUI.MyFragment; it is the base library's class.
 */
public class BaseUI extends com.hh.baselibrary.ui.BaseUI {
}
