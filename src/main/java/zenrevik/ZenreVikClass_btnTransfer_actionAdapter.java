/*
 * Connects the ">" button to the applet: jbInit registers one instance on btnTransfer, so each
 * click stores the typed column range.
 */
package zenrevik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZenreVikClass_btnTransfer_actionAdapter implements java.awt.event.ActionListener {
  ZenreVikClass adaptee;

  ZenreVikClass_btnTransfer_actionAdapter(ZenreVikClass adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards ">" button clicks to ZenreVikClass.btnTransfer_actionPerformed, which records a column.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.btnTransfer_actionPerformed(e);
  }
}
