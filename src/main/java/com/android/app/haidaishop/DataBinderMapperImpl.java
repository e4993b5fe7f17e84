package com.android.app.haidaishop;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Gives every data-bound layout its own small int, from 1 to 223, so the layouts can be keyed into
 * one compact SparseIntArray. The values carry no meaning of their own beyond being distinct and
 * non-zero.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, so that 0 stays free to mean "no layout" when the lookup array
   * misses. Each value must be unique across the whole class. If two constants shared a number,
   * their layouts could not be told apart once stored in the lookup array.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSEL = 1;

  private static final int LAYOUT_ACTIVITYBLUETOOTHSELECT = 2;

  private static final int LAYOUT_ACTIVITYCHANGERECORDSTATEMENT = 3;

  private static final int LAYOUT_ACTIVITYCOLORSELECTE = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYSTAFF = 5;

  private static final int LAYOUT_ACTIVITYCONNECTERSEARCH = 6;

  private static final int LAYOUT_ACTIVITYCOPYINTRANSFER = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERPRIVACY = 8;

  private static final int LAYOUT_ACTIVITYDEFAULTDECODE = 9;

  private static final int LAYOUT_ACTIVITYDEFAULTSCANCODE = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDELIVERYDONE = 12;

  private static final int LAYOUT_ACTIVITYDIRECTDELIVERY = 13;

  private static final int LAYOUT_ACTIVITYEDITRETURNORDER = 14;

  private static final int LAYOUT_ACTIVITYEDITSALEORDER = 15;

  private static final int LAYOUT_ACTIVITYEDITSALEORDERINFO = 16;

  private static final int LAYOUT_ACTIVITYGOODSMANAGEMENT = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYIMAGEPAGERVIEW = 19;

  private static final int LAYOUT_ACTIVITYINFOSTORE = 20;

  private static final int LAYOUT_ACTIVITYINVENTORYCHANGE = 21;

  private static final int LAYOUT_ACTIVITYINVENTORYCHANGERECORD = 22;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORD = 23;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORDINFO = 24;

  private static final int LAYOUT_ACTIVITYPREFERENTIALCENTER = 25;

  private static final int LAYOUT_ACTIVITYPRINTCENTER = 26;

  private static final int LAYOUT_ACTIVITYPRINTINFORMATION = 27;

  private static final int LAYOUT_ACTIVITYPRINTPREVIEWEFFECT = 28;

  private static final int LAYOUT_ACTIVITYPRINTERCONNECT = 29;

  private static final int LAYOUT_ACTIVITYPRINTERSELECT = 30;

  private static final int LAYOUT_ACTIVITYRECORDINGINFO = 31;

  private static final int LAYOUT_ACTIVITYROLEANDSTORE = 32;

  private static final int LAYOUT_ACTIVITYSALEINFO = 33;

  private static final int LAYOUT_ACTIVITYSMARTCONFIGURATION = 34;

  private static final int LAYOUT_ACTIVITYSTORAGEORDER = 35;

  private static final int LAYOUT_ACTIVITYSTORECUSTSELDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSTORESTAFF = 37;

  private static final int LAYOUT_ACTIVITYSTORESTAFFANDROLE = 38;

  private static final int LAYOUT_ACTIVITYTRANFEROPERATION = 39;

  private static final int LAYOUT_ACTIVITYTRANSFERACTION = 40;

  private static final int LAYOUT_ACTIVITYTRANSFERINOUT = 41;

  private static final int LAYOUT_ACTIVITYTRANSFERORDER = 42;

  /**
   * This is where the ACTIVITY group ends and the next group begins. The numbers carry straight on
   * from 42 with no gap, so a group's range can only be found by reading the names, not from the
   * values.
   */
  private static final int LAYOUT_BILLINGBOTTOMSHOPCAR = 43;

  private static final int LAYOUT_CARDCLIENTLAYOUT = 44;

  private static final int LAYOUT_CARDORDERLAYOUT = 45;

  private static final int LAYOUT_CARDORDERVERIFICATIONLAYOUT = 46;

  private static final int LAYOUT_CARDRECORDINGINFOLAYOUT = 47;

  private static final int LAYOUT_CUSTOMEREMPTYLAYOUT = 48;

  private static final int LAYOUT_CUSTOMERINFOLAYOUT = 49;

  private static final int LAYOUT_CUSTOMERLAYOUT = 50;

  private static final int LAYOUT_DIALOGACTIONORDER = 51;

  private static final int LAYOUT_DIALOGADDDISCOUNTTEMPLATE = 52;

  private static final int LAYOUT_DIALOGADDNEWPREFERENTIAL = 53;

  private static final int LAYOUT_DIALOGADDSTAFF = 54;

  private static final int LAYOUT_DIALOGBASESHOPCAR = 55;

  private static final int LAYOUT_DIALOGBILLINGFINISH = 56;

  private static final int LAYOUT_DIALOGBULKCLEARANCE = 57;

  private static final int LAYOUT_DIALOGCHANGEPRICE = 58;

  private static final int LAYOUT_DIALOGCHOOSEDELIVERYGOODS = 59;

  private static final int LAYOUT_DIALOGCONTENTOWE = 60;

  private static final int LAYOUT_DIALOGDELIVERYSHOPCAR = 61;

  private static final int LAYOUT_DIALOGDISCOUNT = 62;

  private static final int LAYOUT_DIALOGDISCOUNTSETTING = 63;

  private static final int LAYOUT_DIALOGEDITCONTENT = 64;

  private static final int LAYOUT_DIALOGEDITORDERTIME = 65;

  private static final int LAYOUT_DIALOGEXPERIENCEDUE = 66;

  private static final int LAYOUT_DIALOGGOODSSKU = 67;

  private static final int LAYOUT_DIALOGHISTORYBALANCE = 68;

  private static final int LAYOUT_DIALOGLOGISTICSADDRESS = 69;

  private static final int LAYOUT_DIALOGLOGISTICSINFO = 70;

  private static final int LAYOUT_DIALOGMULTIPLESTORE = 71;

  private static final int LAYOUT_DIALOGNOTNETVERSION = 72;

  private static final int LAYOUT_DIALOGNUCLEARMODELSETTING = 73;

  private static final int LAYOUT_DIALOGOPERATIONRECORDINFO = 74;

  private static final int LAYOUT_DIALOGOTHERMARKET = 75;

  private static final int LAYOUT_DIALOGOTHERSHOPSTOCK = 76;

  private static final int LAYOUT_DIALOGPERMISSION = 77;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 78;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 79;

  private static final int LAYOUT_DIALOGPUTORDER = 80;

  private static final int LAYOUT_DIALOGRECEIPTS = 81;

  private static final int LAYOUT_DIALOGREMITMETHOD = 82;

  private static final int LAYOUT_DIALOGRETURNOWE = 83;

  private static final int LAYOUT_DIALOGSHOPCAR = 84;

  private static final int LAYOUT_DIALOGSIMPLEFRAMENT = 85;

  private static final int LAYOUT_DIALOGSIZESELECT = 86;

  private static final int LAYOUT_DIALOGSTOCKCONFIGSETTING = 87;

  private static final int LAYOUT_DIALOGSTORAGESKU = 88;

  private static final int LAYOUT_DIALOGSTORE = 89;

  private static final int LAYOUT_DIALOGTAX = 90;

  private static final int LAYOUT_DIALOGTAXDEPRECATED = 91;

  private static final int LAYOUT_DIALOGTIP = 92;

  private static final int LAYOUT_DIALOGTRANSFERSKU = 93;

  private static final int LAYOUT_DIALOGUNDIFFERENTIATED = 94;

  private static final int LAYOUT_DIALOGUPDATETIP = 95;

  private static final int LAYOUT_DIALOGWIPEZERO = 96;

  private static final int LAYOUT_FRAGMENTBILLINGGOODS = 97;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 98;

  private static final int LAYOUT_FRAGMENTCUSTOMERDELIVERYINFO = 99;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 100;

  private static final int LAYOUT_FRAGMENTDEAL = 101;

  private static final int LAYOUT_FRAGMENTDELIVERYSHOPCAR = 102;

  private static final int LAYOUT_FRAGMENTDESPATCHINGCENTRE = 103;

  private static final int LAYOUT_FRAGMENTIAE = 104;

  private static final int LAYOUT_FRAGMENTINVENTORYCHANGERECORD = 105;

  private static final int LAYOUT_FRAGMENTJOBPERMISSION = 106;

  private static final int LAYOUT_FRAGMENTOTHERSTOCK = 107;

  private static final int LAYOUT_FRAGMENTOWN = 108;

  private static final int LAYOUT_FRAGMENTPERMISSION = 109;

  private static final int LAYOUT_FRAGMENTPRINTPREVIEWEFFECT = 110;

  private static final int LAYOUT_FRAGMENTRECORDCOLLECT = 111;

  private static final int LAYOUT_FRAGMENTRETRUNOWE = 112;

  private static final int LAYOUT_FRAGMENTRETURNGOODS = 113;

  private static final int LAYOUT_FRAGMENTSALESVOLUME = 114;

  private static final int LAYOUT_FRAGMENTSHOPCAR = 115;

  private static final int LAYOUT_FRAGMENTSTAFFMANAGEMENT = 116;

  private static final int LAYOUT_FRAGMENTSTORAGEOPERATION = 117;

  private static final int LAYOUT_FRAGMENTSUBSTANDARD = 118;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECORD = 119;

  private static final int LAYOUT_HEADERGOODSSKU = 120;

  private static final int LAYOUT_INCLUDEDELIVERYLOGISTICSINFO = 121;

  private static final int LAYOUT_INCLUDEPRINTERSELECTPROGRESS = 122;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 123;

  private static final int LAYOUT_INCLUDESTOREROLESETTING = 124;

  private static final int LAYOUT_ITEMBALANCECHANGELOG = 125;

  private static final int LAYOUT_ITEMBALANCECHANGELOGFOOT = 126;

  private static final int LAYOUT_ITEMDELIVERYCHOOSEGOODSSKU = 127;

  private static final int LAYOUT_ITEMDELIVERYCUSTOMER = 128;

  private static final int LAYOUT_ITEMDELIVERYGOODS = 129;

  private static final int LAYOUT_ITEMDELIVERYGOODSSUMMARY = 130;

  private static final int LAYOUT_ITEMDELIVERYSALEORDER = 131;

  private static final int LAYOUT_ITEMGOODSSALEORDER = 132;

  private static final int LAYOUT_ITEMMERCHANDISER = 133;

  private static final int LAYOUT_ITEMMODIFYSIZESKU = 134;

  private static final int LAYOUT_ITEMOPERATIONRECORD = 135;

  private static final int LAYOUT_ITEMRECORDGOODSINFO = 136;

  private static final int LAYOUT_ITEMRECORDGOODSSKU = 137;

  private static final int LAYOUT_ITEMRECORDGOODSSKUBAR = 138;

  private static final int LAYOUT_ITEMRECORDINGBALANCECHANGEBAR = 139;

  private static final int LAYOUT_ITEMRECORDINGBALANCECHANGEINFO = 140;

  private static final int LAYOUT_ITEMREMITPRICEINFO = 141;

  private static final int LAYOUT_ITEMREMITRECORDMETHOD = 142;

  private static final int LAYOUT_ITEMSTAFF01 = 143;

  private static final int LAYOUT_ITEMSTOREROLESETTING = 144;

  private static final int LAYOUT_LAYOUTGOODSSKUBAR = 145;

  private static final int LAYOUT_LAYOUTORDERGOODSCOLLECT = 146;

  private static final int LAYOUT_LAYOUTREMARK = 147;

  private static final int LAYOUT_LAYOUTSTOCKCONTROLBOTTOM = 148;

  private static final int LAYOUT_LAYOUTSTORAGEORDERGOODSSKU = 149;

  private static final int LAYOUT_LAYOUTSTORAGEORDERGOODSSKUBAR = 150;

  private static final int LAYOUT_LAYOUTTITLE01 = 151;

  private static final int LAYOUT_LAYOUTTITLE02 = 152;

  private static final int LAYOUT_LAYOUTTRANSFERACTION = 153;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDER = 154;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDERCOLLECT = 155;

  private static final int LAYOUT_LAYOUTTRANSFERINOUTORDERGOODS = 156;

  private static final int LAYOUT_LAYOUTTRANSFERORDERINFO = 157;

  private static final int LAYOUT_LAYOUTTRANSFERORDERSKUBAR = 158;

  private static final int LAYOUT_LAYOUTTRANSFERTIMELINE = 159;

  private static final int LAYOUT_LISTITEMAPPLYGOODSSKU = 160;

  private static final int LAYOUT_LISTITEMAPPLYTRANSFER = 161;

  private static final int LAYOUT_LISTITEMASSIGNMENTTRANSFER = 162;

  private static final int LAYOUT_LISTITEMBILLING = 163;

  private static final int LAYOUT_LISTITEMBILLINGGOODS = 164;

  private static final int LAYOUT_LISTITEMBILLINGREMARK = 165;

  private static final int LAYOUT_LISTITEMCHANGERECORDSTATEMENT = 166;

  private static final int LAYOUT_LISTITEMEDITORDERTIME = 167;

  private static final int LAYOUT_LISTITEMINVENTORYCHANGESTORE = 168;

  private static final int LAYOUT_LISTITEMJOB = 169;

  private static final int LAYOUT_LISTITEMMERCHANDISE = 170;

  private static final int LAYOUT_LISTITEMMULTIPLESTORE = 171;

  private static final int LAYOUT_LISTITEMNODECHANGEBACKORDER = 172;

  private static final int LAYOUT_LISTITEMNODEGOODS = 173;

  private static final int LAYOUT_LISTITEMNODEGOODSSKU = 174;

  private static final int LAYOUT_LISTITEMNODEORDERGOODS = 175;

  private static final int LAYOUT_LISTITEMNODEORDERGOODSTOTAL = 176;

  private static final int LAYOUT_LISTITEMNODEORDERSINFO = 177;

  private static final int LAYOUT_LISTITEMNODERETRUNOWE = 178;

  private static final int LAYOUT_LISTITEMNODERETURNGOODS = 179;

  private static final int LAYOUT_LISTITEMNODERETURNGOODSINFO = 180;

  private static final int LAYOUT_LISTITEMNODERETURNGOODSSKUBAR = 181;

  private static final int LAYOUT_LISTITEMNODERETURNORDER = 182;

  private static final int LAYOUT_LISTITEMNODERETURNOWEGOODS = 183;

  private static final int LAYOUT_LISTITEMNODERETURNOWESKU = 184;

  private static final int LAYOUT_LISTITEMNODESALEGOODSSKU = 185;

  private static final int LAYOUT_LISTITEMNODESALESKUBAR = 186;

  private static final int LAYOUT_LISTITEMNODESKUBAR = 187;

  private static final int LAYOUT_LISTITEMPERMISSION01 = 188;

  private static final int LAYOUT_LISTITEMPERMISSION02 = 189;

  private static final int LAYOUT_LISTITEMPERMISSION03 = 190;

  private static final int LAYOUT_LISTITEMPERMISSIONLABEL = 191;

  private static final int LAYOUT_LISTITEMPUTORDER = 192;

  private static final int LAYOUT_LISTITEMRECORDCOLLECT = 193;

  private static final int LAYOUT_LISTITEMREMITMETHOD = 194;

  private static final int LAYOUT_LISTITEMRETURNGOODS = 195;

  private static final int LAYOUT_LISTITEMRETURNGOODSINFO = 196;

  private static final int LAYOUT_LISTITEMSEARCHCUSTOMER = 197;

  private static final int LAYOUT_LISTITEMSTORAGEGOODS = 198;

  private static final int LAYOUT_LISTITEMSTORAGEGOODSSKU = 199;

  private static final int LAYOUT_LISTITEMSTORAGESKUBAR = 200;

  private static final int LAYOUT_LISTITEMSTORE = 201;

  private static final int LAYOUT_LISTITEMSTORESTAFF = 202;

  private static final int LAYOUT_LISTITEMSYSROLE = 203;

  private static final int LAYOUT_LISTITEMTRANSFERACTION = 204;

  private static final int LAYOUT_LISTITEMTRANSFERGOODSSKU = 205;

  private static final int LAYOUT_LISTITEMTRANSFERORDERGOODS = 206;

  private static final int LAYOUT_LISTITEMTRANSFERSHOPFLEX = 207;

  private static final int LAYOUT_LISTITEMVERIFICATIONORDER = 208;

  private static final int LAYOUT_OTHERSTOCKTABLECONTENT = 209;

  private static final int LAYOUT_PAGERITEMIMAGE = 210;

  private static final int LAYOUT_POPUPMERCHANDISERLIST = 211;

  private static final int LAYOUT_PROVIDERDELIVERYCOUNTINFO = 212;

  private static final int LAYOUT_PROVIDERORDERDELIVERY = 213;

  private static final int LAYOUT_PROVIDERSKU = 214;

  private static final int LAYOUT_SALEVOLUMEFIRSTLINE = 215;

  private static final int LAYOUT_SALEVOLUMEFIRSTROW = 216;

  private static final int LAYOUT_SALEVOLUMETABLECONTENT = 217;

  private static final int LAYOUT_STORAGESHOPCARGOODS = 218;

  /**
   * TABTITLE (219) comes before TABLEOTHERLINE (220), even though the constant names alone would
   * sort the other way. The order therefore does not follow the spelling of these identifiers
   * exactly, so do not rely on sorting the constant names to work out a number.
   */
  private static final int LAYOUT_TABTITLE = 219;

  private static final int LAYOUT_TABLEOTHERLINE = 220;

  private static final int LAYOUT_TABLEOTHERLINEROW = 221;

  private static final int LAYOUT_TABLEOTHERROW = 222;

  /**
   * This is the highest value, 223, and the lookup array's starting capacity below must match it.
   */
  private static final int LAYOUT_TRANSFERSHOPCARGOODS = 223;

  /**
   * Sized at 223 because that is the count of layout constants above, running densely from 1 to
   * 223, so one entry per layout fits without the array reallocating. SparseIntArray grows on its
   * own, so this number only sets the starting size and is not an upper limit. If layout constants
   * are added or removed, keep it equal to the new highest value so the presizing still holds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);
}
