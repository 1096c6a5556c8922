/*
 * Holds twelve public static int fields named dimenA to dimenL, with values that rise with the
 * letter. dimenA to dimenE form one run of five consecutive values, and dimenG to dimenJ a run of
 * four.
 */
package app.ids.primary;

public abstract class PageTypes
{
  public static int dimenA = 2131165369;
  
  
  public static int dimenB = 2131165370;
  
  
  public static int dimenC = 2131165371;
  
  
  public static int dimenD = 2131165372;
  
  
  public static int dimenE = 2131165373;
  
  
  public static int dimenF = 2131165389;
  
  
  public static int dimenG = 2131165436;
  
  
  public static int dimenH = 2131165437;
  
  
  public static int dimenI = 2131165438;
  
  
  public static int dimenJ = 2131165439;
  
  
  public static int dimenK = 2131165456;
  
  
  public static int dimenL = 2131165458;
}
