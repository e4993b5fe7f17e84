/*
 * Enumerates the actions on a transfer order, each holding the string code it matches. getEnum
 * maps a code back to its constant.
 */
package com.android.app.haidaishop.bus.transfer.bean;

public enum ActionEnum {
  CREATE("CREATE"),
  MODIFY("MODIFY"),
  CANCEL("CANCEL"),
  STOCK_OUT("STOCK_OUT"),
  STOCK_OUT_MODIFY("STOCK_OUT_MODIFY"),
  STOCK_OUT_CANCEL("STOCK_OUT_CANCEL"),
  STOCK_IN("STOCK_IN"),
  STOCK_IN_MODIFY("STOCK_IN_MODIFY"),
  STOCK_IN_CANCEL("STOCK_IN_CANCEL"),
  FINISH("FINISH");

  private final String type;

  /**
   * Scans all constants for an exact, case-sensitive match; an unknown or null code returns null
   * rather than throwing.
   */
  public static ActionEnum getEnum(String type) {
    for (ActionEnum ae : ActionEnum.values()) {
      if (ae.type.equals(type)) {
        return ae;
      }
    }
    return null;
  }

  ActionEnum(String type) {
    this.type = type;
  }
}
