/*
 * Declares an empty class with no fields or methods.
 */
package com.android.app.haidaishop.service.data;

public class StoreDictDoListMap {
}
