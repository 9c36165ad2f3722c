package fr.l2f.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/** A Popup panel for displaying tool tips. */
public class ToolTipPopup extends Panel
{
  protected String tip;

  public String getTip() { return tip;}
  public void   setTip(String tip) { this.tip = tip; }

  /** Redefine paint to draw the tip text on a light yellow background with a black border. */
  public void paint(Graphics g)
  {
    // drawRect covers one pixel more than its width and height, so both are reduced by one to keep
    // the border inside the panel.
    int w = getSize().width  - 1;
    int h = getSize().height - 1;
    g.setColor(new Color(255,255,220));
    g.fillRect(0, 0, w, h);
    g.setColor(Color.black);
    g.drawRect(0, 0, w, h);
    g.drawString(tip, 4, h-3);
  } 
}
