/*
 * Holds forty-five public static, non-final int fields: viewUpperA to viewUpperS and viewLowerA to
 * viewLowerZ, with no 0 or 1 variants. The class shares its simple name with ViewIds in
 * app.ids.primary, so code that needs both must qualify one of them by package. Every field name
 * here also exists in that class, but no value matches, so swapping one import for the other still
 * compiles yet changes each value read.
 */
package app.ids.secondary;

public abstract class ViewIds
{
  /**
   * viewUpperA to viewUpperG, 2131296299 to 2131296305, continue one apart directly after
   * viewLowerZ at 2131296298.
   */
  public static int viewUpperA = 2131296299;
  
  public static int viewUpperB = 2131296300;
  
  public static int viewUpperC = 2131296301;
  
  public static int viewUpperD = 2131296302;
  
  public static int viewUpperE = 2131296303;
  
  public static int viewUpperF = 2131296304;
  
  public static int viewUpperG = 2131296305;
  
  /**
   * From viewUpperH the values jump to 2131296897 and stay one apart, except that 2131296906 is
   * skipped before viewUpperQ.
   */
  public static int viewUpperH = 2131296897;
  
  public static int viewUpperI = 2131296898;
  
  public static int viewUpperJ = 2131296899;
  
  public static int viewUpperK = 2131296900;
  
  public static int viewUpperL = 2131296901;
  
  public static int viewUpperM = 2131296902;
  
  public static int viewUpperN = 2131296903;
  
  public static int viewUpperO = 2131296904;
  
  public static int viewUpperP = 2131296905;
  
  public static int viewUpperQ = 2131296907;
  
  public static int viewUpperR = 2131296908;
  
  public static int viewUpperS = 2131296909;
  
  /**
   * viewLowerA to viewLowerZ are twenty-six consecutive values, 2131296273 to 2131296298.
   */
  public static int viewLowerA = 2131296273;
  
  public static int viewLowerB = 2131296274;
  
  public static int viewLowerC = 2131296275;
  
  public static int viewLowerD = 2131296276;
  
  public static int viewLowerE = 2131296277;
  
  public static int viewLowerF = 2131296278;
  
  public static int viewLowerG = 2131296279;
  
  public static int viewLowerH = 2131296280;
  
  public static int viewLowerI = 2131296281;
  
  public static int viewLowerJ = 2131296282;
  
  public static int viewLowerK = 2131296283;
  
  public static int viewLowerL = 2131296284;
  
  public static int viewLowerM = 2131296285;
  
  public static int viewLowerN = 2131296286;
  
  public static int viewLowerO = 2131296287;
  
  public static int viewLowerP = 2131296288;
  
  public static int viewLowerQ = 2131296289;
  
  public static int viewLowerR = 2131296290;
  
  public static int viewLowerS = 2131296291;
  
  public static int viewLowerT = 2131296292;
  
  public static int viewLowerU = 2131296293;
  
  public static int viewLowerV = 2131296294;
  
  public static int viewLowerW = 2131296295;
  
  public static int viewLowerX = 2131296296;
  
  public static int viewLowerY = 2131296297;
  
  public static int viewLowerZ = 2131296298;
}
