package unnamed;

import java.awt.Frame;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Starts the program. args[0] names the window by its class; Data3c and ChoiceSynt2 also take the
 * .xls workbook in args[1]. The other windows read frecs.txt or geo.txt from the working directory.
 */
public class Main {

  public static void main(String[] args){
    Frame ventana=create(args);
    if (ventana==null){
      System.err.println("usage: java -jar scientific-computing.jar Data|Data2|Data3|Data3b|Data3c FILE.xls|ChoiceSynt2 FILE.xls");
      System.exit(1);
    }
    // Closing the window ends the program, and so does ChoiceSynt2 when it hides itself once an
    // allele is picked and written to tmp01.txt.
    ventana.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e){ System.exit(0); }
    });
    ventana.addComponentListener(new ComponentAdapter(){
      public void componentHidden(ComponentEvent e){ System.exit(0); }
    });
    ventana.pack();
    ventana.setVisible(true);
  }

  /** Creates the window named by args[0], or returns null for a missing name or file. */
  static Frame create(String[] args){
    String nombre=(args.length>0)? args[0] : "";
    if (nombre.equals("Data")) return new Data();
    if (nombre.equals("Data2")) return new Data2();
    if (nombre.equals("Data3")) return new Data3();
    if (nombre.equals("Data3b")) return new Data3b();
    if (args.length<2) return null;
    if (nombre.equals("Data3c")) return new Data3c(args[1]);
    if (nombre.equals("ChoiceSynt2")) return new ChoiceSynt2(args[1]);
    return null;
  }
}
