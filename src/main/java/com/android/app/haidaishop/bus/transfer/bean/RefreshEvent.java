/*
 * Declares a data-free type whose only information is its class.
 */
package com.android.app.haidaishop.bus.transfer.bean;

public class RefreshEvent {
}
