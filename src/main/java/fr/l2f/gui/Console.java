package fr.l2f.gui;

import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** A console window: a Frame whose non editable text area receives the redirected I/O. */
public class Console extends Frame
{
  protected TextArea text = new TextArea();

  /** Creates a hidden console window.
    * @param title the title of the window.
    */
  public Console(String title)
  {
    super(title);
    text.setEditable(false);
    add(text, "Center");
    setSize(500, 300);
    // Closing the window only hides it, as IO.hideConsole does.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) { setVisible(false); }
    });
  }

  /** Appends s to the console. */
  public void print(String s) { text.append(s); }
  /** Appends s and a line end to the console. */
  public void println(String s) { text.append(s+"\n"); }
  /** Appends an error message to the console, as given. */
  public void printerr(String s) { text.append(s); }
}
