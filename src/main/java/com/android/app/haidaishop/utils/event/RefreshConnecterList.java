/*
 * Carries no data, so the event is identified only by its class.
 */
package com.android.app.haidaishop.utils.event;

public class RefreshConnecterList {
}
