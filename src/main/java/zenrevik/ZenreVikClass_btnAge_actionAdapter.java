/*
 * Connects the Age button to the applet: jbInit registers one instance on btnAge, so each click
 * starts a full aging pass over the file.
 */
package zenrevik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZenreVikClass_btnAge_actionAdapter implements java.awt.event.ActionListener {
  ZenreVikClass adaptee;

  ZenreVikClass_btnAge_actionAdapter(ZenreVikClass adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards Age button clicks to ZenreVikClass.btnAge_actionPerformed for handling.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.btnAge_actionPerformed(e);
  }
}
