/*
 * Holds one hundred fifty-four public static int fields, each named viewUpper or viewLower plus a
 * letter and an optional 0 or 1 suffix. Every letter has a plain, a 0 and a 1 field, except that
 * viewUpperY and viewUpperZ have no 1 field. None of the fields is final, so they are not
 * compile-time constants: readers fetch them at run time, they cannot serve as switch case labels,
 * and any class can assign new values.
 */
package app.ids.primary;

public abstract class ViewIds
{
  /**
   * The plain viewUpper fields run from 2131296544 to 2131296592 in rising order but are not
   * consecutive; viewUpperA to viewUpperB jumps by 11, and viewUpperP to viewUpperQ by 3.
   */
  public static int viewUpperA = 2131296544;
  
  
  /**
   * The viewUpper 0 fields form their own rising run, 2131296641 to 2131296813. A letter's 0 field
   * is therefore not its plain value plus a fixed offset: viewUpperA0 minus viewUpperA is 97,
   * while viewUpperB0 minus viewUpperB is 87.
   */
  public static int viewUpperA0 = 2131296641;
  
  
  /**
   * The viewUpper 1 run covers 2131296979 to 2131297030 and stops at X.
   */
  public static int viewUpperA1 = 2131296979;
  
  
  public static int viewUpperB = 2131296555;
  
  
  public static int viewUpperB0 = 2131296642;
  
  
  public static int viewUpperB1 = 2131296980;
  
  
  public static int viewUpperC = 2131296565;
  
  
  public static int viewUpperC0 = 2131296644;
  
  
  public static int viewUpperC1 = 2131296981;
  
  
  public static int viewUpperD = 2131296568;
  
  
  public static int viewUpperD0 = 2131296646;
  
  
  public static int viewUpperD1 = 2131296983;
  
  
  public static int viewUpperE = 2131296569;
  
  
  public static int viewUpperE0 = 2131296647;
  
  
  public static int viewUpperE1 = 2131296984;
  
  
  public static int viewUpperF = 2131296570;
  
  
  public static int viewUpperF0 = 2131296648;
  
  
  public static int viewUpperF1 = 2131296985;
  
  
  public static int viewUpperG = 2131296571;
  
  
  public static int viewUpperG0 = 2131296649;
  
  
  public static int viewUpperG1 = 2131296986;
  
  
  public static int viewUpperH = 2131296572;
  
  
  public static int viewUpperH0 = 2131296655;
  
  
  public static int viewUpperH1 = 2131296987;
  
  
  public static int viewUpperI = 2131296573;
  
  
  public static int viewUpperI0 = 2131296682;
  
  
  public static int viewUpperI1 = 2131296988;
  
  
  public static int viewUpperJ = 2131296574;
  
  
  public static int viewUpperJ0 = 2131296768;
  
  
  public static int viewUpperJ1 = 2131296989;
  
  
  public static int viewUpperK = 2131296575;
  
  
  public static int viewUpperK0 = 2131296772;
  
  
  public static int viewUpperK1 = 2131296991;
  
  
  public static int viewUpperL = 2131296576;
  
  
  public static int viewUpperL0 = 2131296793;
  
  
  public static int viewUpperL1 = 2131296992;
  
  
  public static int viewUpperM = 2131296577;
  
  
  public static int viewUpperM0 = 2131296794;
  
  
  public static int viewUpperM1 = 2131296993;
  
  
  public static int viewUpperN = 2131296578;
  
  
  public static int viewUpperN0 = 2131296795;
  
  
  public static int viewUpperN1 = 2131296994;
  
  
  public static int viewUpperO = 2131296579;
  
  
  public static int viewUpperO0 = 2131296796;
  
  
  public static int viewUpperO1 = 2131296995;
  
  
  public static int viewUpperP = 2131296580;
  
  
  public static int viewUpperP0 = 2131296798;
  
  
  public static int viewUpperP1 = 2131296996;
  
  
  public static int viewUpperQ = 2131296583;
  
  
  public static int viewUpperQ0 = 2131296799;
  
  
  public static int viewUpperQ1 = 2131296997;
  
  
  public static int viewUpperR = 2131296584;
  
  
  public static int viewUpperR0 = 2131296801;
  
  
  public static int viewUpperR1 = 2131296998;
  
  
  public static int viewUpperS = 2131296585;
  
  
  public static int viewUpperS0 = 2131296802;
  
  
  public static int viewUpperS1 = 2131297000;
  
  
  public static int viewUpperT = 2131296586;
  
  
  public static int viewUpperT0 = 2131296804;
  
  
  public static int viewUpperT1 = 2131297001;
  
  
  public static int viewUpperU = 2131296587;
  
  
  public static int viewUpperU0 = 2131296805;
  
  
  public static int viewUpperU1 = 2131297002;
  
  
  public static int viewUpperV = 2131296588;
  
  
  public static int viewUpperV0 = 2131296806;
  
  
  /**
   * The 1 run widens its steps near its end, going 2131296998, 2131297000, 2131297001, 2131297002,
   * then 2131297011, 2131297021 and 2131297030.
   */
  public static int viewUpperV1 = 2131297011;
  
  
  public static int viewUpperW = 2131296589;
  
  
  public static int viewUpperW0 = 2131296807;
  
  
  public static int viewUpperW1 = 2131297021;
  
  
  public static int viewUpperX = 2131296590;
  
  
  public static int viewUpperX0 = 2131296808;
  
  
  public static int viewUpperX1 = 2131297030;
  
  
  /**
   * viewUpperY and viewUpperZ close the plain and 0 runs; looking up a 1 field for Y or Z by name
   * finds none in this class.
   */
  public static int viewUpperY = 2131296591;
  
  
  public static int viewUpperY0 = 2131296812;
  
  
  public static int viewUpperZ = 2131296592;
  
  
  public static int viewUpperZ0 = 2131296813;
  
  
  /**
   * The viewLower fields start lower than any viewUpper field. viewLowerA is 2131296257, and the
   * plain viewLower run ends at 2131296506, below viewUpperA's 2131296544.
   */
  public static int viewLowerA = 2131296257;
  
  
  /**
   * viewLowerA0 to viewLowerZ0 fill 2131296593 to 2131296640, directly after viewUpperZ
   * (2131296592) and directly before viewUpperA0 (2131296641).
   */
  public static int viewLowerA0 = 2131296593;
  
  
  /**
   * viewLowerA1 to viewLowerZ1 fill 2131296814 to 2131296977, between the viewUpper 0 run that
   * ends at 2131296813 and the viewUpper 1 run that starts at 2131296979.
   */
  public static int viewLowerA1 = 2131296814;
  
  
  public static int viewLowerB = 2131296339;
  
  
  public static int viewLowerB0 = 2131296594;
  
  
  public static int viewLowerB1 = 2131296817;
  
  
  public static int viewLowerC = 2131296382;
  
  
  public static int viewLowerC0 = 2131296595;
  
  
  public static int viewLowerC1 = 2131296818;
  
  
  public static int viewLowerD = 2131296387;
  
  
  public static int viewLowerD0 = 2131296596;
  
  
  public static int viewLowerD1 = 2131296819;
  
  
  public static int viewLowerE = 2131296388;
  
  
  public static int viewLowerE0 = 2131296597;
  
  
  public static int viewLowerE1 = 2131296820;
  
  
  public static int viewLowerF = 2131296403;
  
  
  public static int viewLowerF0 = 2131296598;
  
  
  public static int viewLowerF1 = 2131296821;
  
  
  public static int viewLowerG = 2131296404;
  
  
  public static int viewLowerG0 = 2131296599;
  
  
  public static int viewLowerG1 = 2131296892;
  
  
  public static int viewLowerH = 2131296405;
  
  
  public static int viewLowerH0 = 2131296600;
  
  
  public static int viewLowerH1 = 2131296894;
  
  
  public static int viewLowerI = 2131296406;
  
  
  public static int viewLowerI0 = 2131296601;
  
  
  public static int viewLowerI1 = 2131296895;
  
  
  public static int viewLowerJ = 2131296407;
  
  
  public static int viewLowerJ0 = 2131296602;
  
  
  public static int viewLowerJ1 = 2131296912;
  
  
  public static int viewLowerK = 2131296411;
  
  
  public static int viewLowerK0 = 2131296608;
  
  
  public static int viewLowerK1 = 2131296913;
  
  
  public static int viewLowerL = 2131296440;
  
  
  public static int viewLowerL0 = 2131296609;
  
  
  public static int viewLowerL1 = 2131296917;
  
  
  public static int viewLowerM = 2131296441;
  
  
  public static int viewLowerM0 = 2131296610;
  
  
  public static int viewLowerM1 = 2131296932;
  
  
  public static int viewLowerN = 2131296442;
  
  
  public static int viewLowerN0 = 2131296611;
  
  
  public static int viewLowerN1 = 2131296962;
  
  
  public static int viewLowerO = 2131296444;
  
  
  public static int viewLowerO0 = 2131296612;
  
  
  public static int viewLowerO1 = 2131296964;
  
  
  public static int viewLowerP = 2131296445;
  
  
  public static int viewLowerP0 = 2131296613;
  
  
  public static int viewLowerP1 = 2131296965;
  
  
  public static int viewLowerQ = 2131296446;
  
  
  public static int viewLowerQ0 = 2131296614;
  
  
  public static int viewLowerQ1 = 2131296966;
  
  
  public static int viewLowerR = 2131296447;
  
  
  public static int viewLowerR0 = 2131296615;
  
  
  public static int viewLowerR1 = 2131296967;
  
  
  public static int viewLowerS = 2131296486;
  
  
  public static int viewLowerS0 = 2131296616;
  
  
  public static int viewLowerS1 = 2131296968;
  
  
  public static int viewLowerT = 2131296488;
  
  
  public static int viewLowerT0 = 2131296617;
  
  
  public static int viewLowerT1 = 2131296969;
  
  
  public static int viewLowerU = 2131296489;
  
  
  public static int viewLowerU0 = 2131296618;
  
  
  public static int viewLowerU1 = 2131296970;
  
  
  public static int viewLowerV = 2131296502;
  
  
  public static int viewLowerV0 = 2131296619;
  
  
  public static int viewLowerV1 = 2131296971;
  
  
  public static int viewLowerW = 2131296503;
  
  
  public static int viewLowerW0 = 2131296637;
  
  
  public static int viewLowerW1 = 2131296974;
  
  
  public static int viewLowerX = 2131296504;
  
  
  public static int viewLowerX0 = 2131296638;
  
  
  public static int viewLowerX1 = 2131296975;
  
  
  public static int viewLowerY = 2131296505;
  
  
  public static int viewLowerY0 = 2131296639;
  
  
  public static int viewLowerY1 = 2131296976;
  
  
  public static int viewLowerZ = 2131296506;
  
  
  public static int viewLowerZ0 = 2131296640;
  
  
  /**
   * Each of the six runs strictly rises, and no two runs overlap, so no two fields in this class
   * share a value. Any value here maps back to exactly one field name.
   */
  public static int viewLowerZ1 = 2131296977;
}
