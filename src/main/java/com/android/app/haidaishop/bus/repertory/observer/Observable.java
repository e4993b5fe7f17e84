/*
 * Serializable generic subject that registers observers and accepts data updates.
 */
package com.android.app.haidaishop.bus.repertory.observer;

import java.io.Serializable;

public interface Observable<T> extends Serializable {

    void addObserver(Observer<T> observer);

    void update(T data);
}
