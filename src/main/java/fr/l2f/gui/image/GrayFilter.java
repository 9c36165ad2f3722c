/*
 * Makes pixels gray: the mean of red, green and blue is pulled toward white by weight, and alpha
 * is kept.
 */
package fr.l2f.gui.image;

import java.awt.image.RGBImageFilter;

/** A Grey Filter for images. */
public class GrayFilter extends RGBImageFilter 
{
  protected double weight;
  protected int    ignore = -1; 

  public GrayFilter(double w, int ignore)
  {
    this.weight = w;
    this.ignore = ignore; 
    canFilterIndexColorModel = true;
  }

  public GrayFilter(double w) { this(w, 0); }
  public GrayFilter() { this(0, 0); }

  public int filterRGB(int x,int y,int rgb) 
  { 
    if (rgb==ignore) return rgb;
    // Weight 0.5, channels 30, 60, 90: mean 60, 127.5 + 30 = 157.5, rounded to 158.
    int m = (int)Math.round( weight*255 + 
                             (1-weight)*(((rgb>>16)&0xff)+((rgb>>8)&0xff)+(rgb&0xff))/3 ); 
    return (rgb&0xff000000) | m<<16 | m<<8 | m; 
  }
}
