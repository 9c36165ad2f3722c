package fr.l2f.gui;

import java.awt.Panel;

import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/** A Panel with no layout manager holding the two arrow buttons of a spin button. The subclass
  * places them in setBounds; the calling program adds its ActionListener to each one.
  */
public class SpinButtonPanel extends Panel
{
  /** The button that increments. */
  public BasicArrowButton incButton = new BasicArrowButton(SwingConstants.NORTH);
  /** The button that decrements. */
  public BasicArrowButton decButton = new BasicArrowButton(SwingConstants.SOUTH);

  /** Constructs a SpinButtonPanel holding both buttons. */
  public SpinButtonPanel()
  {
    setLayout(null);
    add(incButton);
    add(decButton);
  }
}
