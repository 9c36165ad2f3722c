/*
 * Reads population and allele data from the first sheet of the Excel workbook named by filename,
 * using the jxl library, and shows a symmetric distance matrix between populations in a scrollable
 * table. The steps mirror Data3: per-allele means, a variance check, a relatedness matrix scaled
 * by p(1-p), and distances from it. Alleles whose values do not vary are left out of the sum. A
 * workbook error ends the whole JVM through System.exit.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import jxl.Cell;
import jxl.CellType;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class Data3c extends JFrame {
	
	public Data3c(String filename) {

		/********************** Database, variable y arrays *****************/

		int opcion,opcion2,loci,i,j,m,n,p,h,d,numalel,pobs,pobs2,maxcoor,mincoor;
		double mincuad,mincuad2;
		int alelos[],datosleidos[],paraoutput[],errores[];
		String cadena;
		String a[][],a2[][],memoria[],etiquetas[],etiquetas2[],etiqale[],k[];
		double datos[][],datos2[][],medfrecalel[],wahlund[];
		double cos1[],sen1[],hipotenusa[],coseno[],angulo[],latrot[];
		double clina[][];
		double rmatrix[][],fstmatrix1[][],fstmatrix2[][],fstmatrix[][],rdistance[][],edistance[][],idistance[][];
		double coords[][],coordstemp[][];

		opcion=0;
		opcion2=0;
		mincuad=0.0;
		mincuad2=0.0;
		maxcoor=0;
		mincoor=0;
		loci=0;
		i=0;
		j=0;
		m=0;
		n=0;
		p=0;
		h=0;
		d=1000;
		numalel=1000;
		// alelos, etiquetas and datos are sized here, so the sheet may list at most 1000 loci, 500
		// populations and 1000 alleles.
		pobs=500;
		pobs2=500;
		alelos=new int[numalel];
		datosleidos=new int[10];
		paraoutput=new int[10];
		errores=new int[50];
		cadena= new String();
		String cadena2=new String();
		a=new String[pobs][numalel];
		a2=new String[pobs2][6];
		memoria=new String[d];
		k=new String[2];
		etiquetas=new String[pobs];
		etiquetas2=new String[pobs];
		etiqale=new String[numalel];
		datos=new double[pobs][numalel];
		datos2=new double[pobs][10];
		medfrecalel=new double[numalel];
		wahlund=new double[numalel];
		cos1=new double[360];
		sen1=new double[360];
		hipotenusa=new double[pobs];
		coseno=new double[pobs];
		angulo=new double[pobs];
		latrot=new double[pobs];
		clina=new double[5][numalel];
		rmatrix=new double[pobs][pobs];
		fstmatrix1=new double[pobs][pobs];
		fstmatrix2=new double[pobs][pobs];
		fstmatrix=new double[pobs][pobs];
		rdistance=new double[pobs][pobs];	
		edistance=new double[pobs][pobs];
		idistance=new double[pobs][pobs];
		coords=new double[pobs][2];
		coordstemp=new double[pobs][2];

	////////////////////////////////////Primera parte: se lee archivo excel///////////////////////////////////////
	double exceldat[][];
	exceldat = new double [500][500];
		try  {
	Workbook workbook = Workbook.getWorkbook(new File(filename));
    Sheet sheet = workbook.getSheet(0);
	 // jxl getCell takes the column, then the row. A1 holds the population count and B1 the locus
	 // count, and each is read only when the cell is a number.
	 Cell a1 = sheet.getCell(0,0);
	 Cell b1 = sheet.getCell(1,0);

	if (a1.getType() == CellType.NUMBER)  {
		NumberCell nc = (NumberCell) a1;
		pobs=(int)nc.getValue();
	}

	if (b1.getType() == CellType.NUMBER)  {
		NumberCell nc = (NumberCell) b1;
		loci=(int)nc.getValue();
	}

	numalel=0;
		// Row 2 holds one allele count per locus, starting in column A. These cells are cast to
		// NumberCell without a check, so a text cell throws ClassCastException.
		for (i=0;i<loci;i++) {
			Cell a22 = sheet.getCell(i,1);
			NumberCell nc = (NumberCell) a22;
			alelos[i] = (int)nc.getValue();
			numalel=numalel+alelos[i];
		}

		 // Row 3 holds the population labels, starting in column B to match the data columns
		 // below.
		 for (i=0;i<pobs;i++) {
			Cell  b3 = sheet.getCell(i+1,2);
			etiquetas[i]=b3.getContents();
    }
	
	for (i=0;i<numalel;i++) {
			Cell  a4 = sheet.getCell(0,i+3);
			etiqale[i]=a4.getContents();
    }

	// The data start at row 4, with one row per allele and one column per population. A
	// non-numeric or empty cell leaves datos at its zero-filled default, which counts as frequency
	// 0.
	for (j=0;j<numalel;j++) {
		for (i=0;i<pobs;i++) {
	        Cell b4 = sheet.getCell(i+1,j+3);
			if (b4.getType() == CellType.NUMBER) {
				NumberCell nc = (NumberCell) b4;
				datos[i][j] = nc.getValue();
			}
		    }
		}

		workbook.close();
    } catch (BiffException biffE) {
    biffE.printStackTrace();
			// This exits the whole process, not just this frame, when the workbook cannot be read.
			System.exit(1);
    } catch (IOException ioe) {
    ioe.printStackTrace();
			System.exit(1);
    }

	////////////////////////////////////////////*************SECOND PART ***************///////////////////

	//---------------------- Frecuencias medias ------------------------------------
	for (j=0;j<numalel;j++) {
			medfrecalel[j]=0;
		for (i=0;i<pobs;i++) {
			medfrecalel[j]=medfrecalel[j]+datos[i][j];
		}
	medfrecalel[j]=medfrecalel[j]/pobs;
	}
	//----------------------F Frecuencias medias ----------------------------------
	//-----------------------Wahlund ----------------------------------------------
	for (j=0;j<numalel;j++) {
		wahlund[j]=0;
		for (i=0;i<pobs;i++) {
			// Zero deviations add nothing, so the sum is positive only when the allele varies
			// between populations. For such alleles the sum is divided by i, which equals pobs
			// after the loop, and then by p(1-p); alleles that do not vary keep 0.
			if (datos[i][j]-medfrecalel[j] !=0) {
			wahlund[j]=wahlund[j]+Math.pow(datos[i][j]-medfrecalel[j],2.0d);
			}
		}
		if (wahlund[j] > 0) {
			wahlund[j]=wahlund[j]/i;
			wahlund[j]=wahlund[j]/(medfrecalel[j]*(1-medfrecalel[j]));
		}
	}
	//-----------------------F wahlund ---------------------------------------------
	//-----------------------------------  R Matrix  ---------------------------------------------
	for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				rmatrix[i][m]=0;
				for (j=0;j<numalel;j++) {
					// Only varying alleles contribute, which keeps p(1-p) nonzero for frequencies
					// between 0 and 1. The total is still divided by all numalel alleles, so each
					// non-varying allele lowers every entry.
					if (wahlund[j]> 0) {
						rmatrix[i][m]=rmatrix[i][m]+(datos[i][j]-medfrecalel[j])*(datos[m][j]-medfrecalel[j])/(medfrecalel[j]*(1-medfrecalel[j]));
					}
				}
			}
		}
		for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				rmatrix[i][m]=rmatrix[i][m]/numalel;
			}
		}
	for (i=0;i<pobs;i++) {
			for (m=0;m<pobs;m++) {
				rdistance[i][m]=rmatrix[i][i]+rmatrix[m][m]-2*rmatrix[i][m];
			}
		}
	
	//------------------------------------- f R matrix---------------------------------------------------------------------------------------------------------------------------
    //------------------------------output-------------------------------------//
    DefaultTableModel disthj=new DefaultTableModel();
    JTable table=new JTable(disthj);
    table.setAutoResizeMode(table.AUTO_RESIZE_OFF);
	table.doLayout();
	Object data[]=new Object[pobs+2];
	 disthj.addColumn("R distance");
    TableColumn column = null;
    for (i = 0; i < pobs; i++) {
      disthj.addColumn("Pop "+(i+1));
    }
    // The first addRow puts the population labels under the generic Pop headers. data[0] is still
    // null at that point, so that row's first cell is blank.
    for (i=0;i<pobs;i++) {
			data[i+1]=new String(etiquetas[i]);
				}
				disthj.addRow(data);
    	for (j=0;j<pobs;j++) {
			data[0]=new String(etiquetas[j]);
		DecimalFormat df3 = null;
	 df3 = new DecimalFormat();
      df3.setMaximumFractionDigits(4);
      // Each distance gets four fixed decimals, so 0.64 shows as 0.6400.
      df3.applyPattern("#0.0000");
				for (i=0;i<pobs;i++) {
					data[i+1]=df3.format(new Double(rdistance[i][j]));
				}
				disthj.addRow(data);
			}
	JScrollPane scrollPane = new JScrollPane(table);
 getContentPane().add(scrollPane, BorderLayout.CENTER);
 
 
	}
}
