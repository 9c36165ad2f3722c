package fr.l2f.gui;

/** SpinButton composed of two arrow buttons, superposed vertically. */
public class VerticalSpinButtonPanel extends SpinButtonPanel
{
  /** Constructs a VerticalSpinButtonPanel object.
    */
  public VerticalSpinButtonPanel()
  {
    setSize(16, 22);
  }

  /** Redefined setBounds to reposition the spin buttons. */
  public void setBounds(int x, int y, int w, int h)
  {
    incButton.setBounds(0, 0, w, h/2);
    // The lower button starts one pixel above the middle, so the two buttons overlap by one pixel.
    decButton.setBounds(0, h/2-1, w, h/2);
    super.setBounds(x, y, w, h);
  }  
}
