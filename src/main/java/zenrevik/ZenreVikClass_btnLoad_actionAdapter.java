/*
 * Connects the Open button to the applet: jbInit registers one instance on btnLoad, so each click
 * loads and previews the named file.
 */
package zenrevik;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZenreVikClass_btnLoad_actionAdapter implements java.awt.event.ActionListener {
  ZenreVikClass adaptee;

  ZenreVikClass_btnLoad_actionAdapter(ZenreVikClass adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards Open button clicks to ZenreVikClass.btnLoad_actionPerformed for handling.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.btnLoad_actionPerformed(e);
  }
}
