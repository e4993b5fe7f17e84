/*
 * Response envelope that carries only a code and a message.
 */
package com.android.app.haidaishop.bean;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int code;
    public String msg;

    /**
     * Copies code and msg into a raw PskResponse whose data stays null.
     */
    public PskResponse toPskResponse() {
        PskResponse psk = new PskResponse();
        psk.code = code;
        psk.msg = msg;
        return psk;
    }
}
