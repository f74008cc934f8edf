/*
 * Supplies a raw Comparator for CTCol column entries that orders by min, then by max.
 */
package app.xlsx.col;

import java.util.Comparator;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class ColumnOrder
{
   static
   {
     // Orders by max only; built but never stored, so it has no effect.
     new Comparator()
     {
       public int compare(Object p1, Object p2)
       {
         CTCol col1 = (CTCol)p1;
         CTCol col2 = (CTCol)p2;
         long max1 = col1.getMax();
         long max2 = col2.getMax();
         return max1 < max2 ? -1 : max1 > max2 ? 1 : 0;
       }
     };
   }

   /**
    * Entries with equal min fall back to max, so min 1/max 5 sorts after min 1/max 3. Explicit
    * comparisons avoid narrowing a long difference to int, and any non-CTCol argument throws
    * ClassCastException.
    */
   public static final Comparator byMinThenMax = new Comparator()
   {
     public int compare(Object p1, Object p2)
     {
       CTCol col1 = (CTCol)p1;
       CTCol col2 = (CTCol)p2;
       long min1 = col1.getMin();
       long min2 = col2.getMin();
       if (min1 < min2)
         return -1;
       if (min1 > min2)
         return 1;
       long max1 = col1.getMax();
       long max2 = col2.getMax();
       if (max1 < max2)
         return -1;
       if (max1 > max2)
         return 1;
       return 0;
     } 
   };
}
