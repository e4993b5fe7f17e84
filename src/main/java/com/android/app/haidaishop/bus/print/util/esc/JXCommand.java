/*
 * Receipt variant that switches to JX_LINE_SPACING_20 only before the final feed; all other output
 * matches EscCommand.
 */
package com.android.app.haidaishop.bus.print.util.esc;

import com.android.app.haidaishop.bus.print.other.EscInstruction;

/**
 * 走纸前设置紧凑型行间距的 ESC 指令
 */
public class JXCommand extends EscCommand {
    @Override
    public void addPrintAndFeedLines(byte feed) {
        addArrayToCommand(EscInstruction.JX_LINE_SPACING_20);
        super.addPrintAndFeedLines(feed);
    }
}
