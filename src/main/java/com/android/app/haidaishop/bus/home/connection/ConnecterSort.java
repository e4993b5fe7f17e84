/*
 * Holds three int sort values, letter, debt and stock, each starting at zero and reachable both as
 * public fields and through getters and setters.
 */
package com.android.app.haidaishop.bus.home.connection;

/**
 * 排序实体
 */
public class ConnecterSort {
    public int letter = 0;
    public int debt = 0;
    public int stock = 0;

    public ConnecterSort() {
    }

    public int getLetter() {
        return letter;
    }

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public int getDebt() {
        return debt;
    }

    public void setDebt(int debt) {
        this.debt = debt;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
