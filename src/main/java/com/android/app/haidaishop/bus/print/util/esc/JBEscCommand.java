/*
 * Receipt variant that adds a left margin after initialization and uses the JB_LINE_SPACING_60
 * setting for every entity. It applies that spacing again before the final paper feed.
 */
package com.android.app.haidaishop.bus.print.util.esc;

import com.android.app.haidaishop.bus.print.other.EscInstruction;

/**
 * 带左边距和自定义行间距的 ESC 指令
 */
public class JBEscCommand extends EscCommand {
    @Override
    public void addInitializePrinter() {
        super.addInitializePrinter();
        addArrayToCommand(EscInstruction.JB_LEFT_MARGIN);
    }

    @Override
    public void addLineSpacing() {
        addArrayToCommand(EscInstruction.JB_LINE_SPACING_60);
    }

    @Override
    public void addPrintAndFeedLines(byte feed) {
        addLineSpacing();
        super.addPrintAndFeedLines(feed);
    }
}
