/*
 * Serializable list of departments; each inner Depts entry pairs an int id with a name.
 */
package com.android.app.haidaishop.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DeptsBean extends BaseBean implements Serializable {
    public class Depts implements Serializable {
        public int deptId;
        public String deptName;
    }
    public ArrayList<Depts> depts;
}
