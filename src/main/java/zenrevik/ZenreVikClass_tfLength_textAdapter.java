/*
 * Connects the Length field to the applet: jbInit registers one instance on tfLength, so each edit
 * recomputes where the selection ends.
 */
package zenrevik;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class ZenreVikClass_tfLength_textAdapter implements java.awt.event.TextListener {
  ZenreVikClass adaptee;

  ZenreVikClass_tfLength_textAdapter(ZenreVikClass adaptee) {
    this.adaptee = adaptee;
  }
  /**
   * Forwards Length field edits to ZenreVikClass.tfLength_textValueChanged for selection.
   */
  public void textValueChanged(TextEvent e) {
    adaptee.tfLength_textValueChanged(e);
  }
}
