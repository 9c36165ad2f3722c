package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class Data2 extends JFrame{


  public Data2(){
    
    int opcion=0;
    int opcion2=0;

       
              int loci=0;
              int pop=0;
              int allele=0;
              int mark=0;
              int count=0;
              int pos=0;
              int part=0;

              int memorySize=1000;
              int numalel=1000;
              // The starting value 500 sizes apoyoxls2 and etiquetas2, so geo.txt may list at
              // most 500 populations.
              int pobs=500;
              int pobs2=500;

              int maxcoor=0;
              int mincoor=0;
              double mincuad=0;
              double mincuad2=0;

              int alelos[]=new int[numalel];        
              int datosleidos[]=new int[10];
              int paraoutput[]=new int[10];
              int errores[]=new int[50];
    
              
              String cadena2=new String();
              String cadena3=new String();
    
              String apoyo[][]=new String[pobs][numalel];
            
              String apoyoxls2[][]=new String[pobs2][6];
              String memoria[]=new String[memorySize];
              String parts[]=new String[2];
              String etiquetas[]=new String[pobs];
              String etiquetas2[]=new String[pobs2];
              String etiqale[] = new String[numalel];  //aquí almaceno los nombres de los alelos

    
        double datos[][]=new double[pobs][numalel];
        double datos2[][]=new double[pobs][10];

              double medfrecalel[]=new double[numalel];
              double wahlund[]=new double[numalel];
              double cos1[]=new double[360];
              double sen1[]=new double[360];
              double hipotenusa[]=new double[pobs];
              double coseno[]=new double[pobs];
              double angulo[]=new double[pobs];
              double latrot[]=new double[pobs];

              double clina[][]=new double[5][numalel];

              double rmatrix[][]=new double[pobs][pobs];
              double fstmatrix1[][]=new double[pobs][pobs];
              double fstmatrix2[][]=new double[pobs][pobs];
              double fstmatrix[][]=new double[pobs][pobs];
              double rdistance[][]=new double[pobs][pobs];
              double edistance[][]=new double[pobs][pobs];
              double idistance[][]=new double[pobs][pobs];

              double coords[][]=new double[pobs][2];
              double coordstemp[][]=new double[pobs][2];

        
      try{
        // geo.txt is opened relative to the working directory.
        BufferedReader in2=new BufferedReader(new FileReader("geo.txt"));
        memoria[0]=in2.readLine();
        StringTokenizer tok5=new StringTokenizer(memoria[0], " ");
        pobs2=Integer.parseInt(tok5.nextToken());
        memoria[0]=in2.readLine();
        StringTokenizer tok6=new StringTokenizer(memoria[0], " ");
        opcion=0;
        while (opcion < pobs2){
          // Labels are split on spaces, so a label can't contain one.
          etiquetas2[opcion]=tok6.nextToken();
          opcion++;
        }
        opcion2=0;
        while (opcion2<6){
          // memoria reuses slots 0 to 5 for the six coordinate lines.
          memoria[opcion2]=in2.readLine();
          StringTokenizer tok7=new StringTokenizer(memoria[opcion2], " ");
          opcion=0;
          while (opcion<pobs2){
            // Stored by population then field, so columns 0 to 5 of a row are one population's six
            // values.
            apoyoxls2[opcion][opcion2]=tok7.nextToken();
            opcion++;
          }
          opcion2++;
        }
        in2.close();
      }
      catch(IOException exc){
        System.out.println("Error al leer el archivo:"+exc);
        // The error is printed and recorded in errores[2], and the window stays empty.
        errores[2]=1;
        return;
      }

      
      opcion2=0;
      while (opcion2<6){
        opcion=0;
        while (opcion < pobs2){
          // Every value, the hemisphere rows included, must be an integer; a NumberFormatException
          // here is not caught and leaves the constructor.
          int a1=Integer.parseInt(apoyoxls2[opcion][opcion2]);
          datos2[opcion][opcion2]=a1;
          opcion++;
        }
        opcion2++;
      }


      DefaultTableModel coordenadas =new DefaultTableModel();

          JTable table2= new JTable(coordenadas);
          table2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          table2.doLayout();

          opcion=0;

          // One array is refilled for each of the six rows; addRow copies it into the model.
          Object datos_tabla[]=new Object[pobs2+1];  //the +1 is because of the row names column

          coordenadas.addColumn("Coordinates");

      
          TableColumn columna=null;
          
          
          // Row labels in the same order as the six lines read from geo.txt.
          String etiqcoord[]=new String[6];

          etiqcoord[0]="Lat deg";
          etiqcoord[1]="Lat min";
          etiqcoord[2]="Lat N/S";
          etiqcoord[3]="Lon deg";
          etiqcoord[4]="Lon min";
          etiqcoord[5]="Lon E/W";

          pop=0;

          while (pop<pobs2)
          {
            coordenadas.addColumn(etiquetas2[pop]);
            pop++;
          }

          allele=0;
          // The counter named allele here walks the six coordinate fields.
          while (allele<6)
          {

            datos_tabla[0]=new String(etiqcoord[allele]);
            

            pop=0;
            while (pop<pobs2)
            {
                  // Values are integers stored as doubles, so a latitude of 40 shows as 40.0.
                  datos_tabla[pop+1]=new Double(datos2[pop][allele]);
                  pop++;               
              
            }
            // Each pass adds one coordinate row across all populations.
            coordenadas.addRow(datos_tabla);
            allele++;
          }
          
          

          JScrollPane scrollpane2=new JScrollPane(table2);  //to be able to see table
          // "Center" is the BorderLayout centre of the frame's content pane.
          getContentPane().add(scrollpane2,"Center");

  }
}
