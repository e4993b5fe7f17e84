/*
 * Empty serializable base type; DeptsBean extends it.
 */
package com.android.app.haidaishop.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
