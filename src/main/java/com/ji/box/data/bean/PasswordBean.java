/*
 * A stored password entry. It is Serializable so a whole entry can travel in a fragment's argument
 * Bundle, as AddPasswordFragment reads it under "bean". The shown editor stores classesName,
 * title, account, password and desc encrypted.
 */
package com.ji.box.data.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class PasswordBean extends BaseModel implements Serializable {
    public int _id;
    public String classesName;
    public String title;
    public String account;
    public String password;
    public String passwordCompisition;
    public String passwordCount;
    public String passwordSpecialChar;
    public String passwordLastChar;
    public String passwordRandomChar;
    public String desc;
    public boolean enableFingerPrinter;
}
