/*
 * Assigns each data-binding property name a distinct int ID from 0 to 11. _all takes 0, the ID
 * data binding uses to mean every bound property changed.
 */
package jp.torravo.jtbhawaiiapp;

public class BR {
  public static final int _all = 0;

  public static final int callInfo = 1;

  public static final int detailText = 2;

  public static final int isSelected = 3;

  public static final int olioli = 4;

  public static final int onClick = 5;

  public static final int onClickCallPhone = 6;

  public static final int onClickPDF = 7;

  public static final int onClickUse = 8;

  public static final int spot = 9;

  public static final int version = 10;

  public static final int vm = 11;
}
