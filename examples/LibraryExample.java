/*
 * Opens the library's console, prints the start time, then shows a small frame holding a spin
 * button whose two arrows step one shared value up or down by 0.5 and print it to the console;
 * closing the frame ends the program.
 */
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import fr.l2f.gui.VerticalSpinButtonPanel;
import fr.l2f.util.IO;
import fr.l2f.util.Misc;

/** Uses the library as a calling program would: a console, a spin button and the date helpers.
  * Run: java -cp target/scientific-computing.jar examples/LibraryExample.java
  */
public class LibraryExample
{
  /**
   * Shared by both button listeners, which run on the AWT event thread.
   */
  static double value = 0;

  public static void main(String[] args)
  {
    IO.makeConsole();
    IO.showConsole();
    IO.println("Started " + Misc.getDateTime(System.currentTimeMillis()));

    final VerticalSpinButtonPanel spin = new VerticalSpinButtonPanel();
    spin.incButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { value += 0.5; IO.println(Misc.formatNumber(value, 2)); }
    });
    spin.decButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { value -= 0.5; IO.println(Misc.formatNumber(value, 2)); }
    });

    Frame frame = new Frame("Spin");
    frame.setLayout(null);
    frame.setSize(120, 80);
    // With the frame's layout set to null, this position is kept as given rather than recomputed
    // by a layout manager.
    spin.setLocation(50, 40);
    frame.add(spin);
    Misc.center(frame);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) { System.exit(0); }
    });
    frame.setVisible(true);
  }
}
