/*
 * Maps resource names to int ids as static final fields and has no methods. All but two fields are
 * compile-time constants initialized in place; adjustEyeArea and eyeColor are blank finals
 * assigned in the static block at the end. The values strictly ascend in the order the names sort
 * by character code, with gaps, so an id cannot be derived from a neighbor by adding one. Classes
 * compiled against the constant fields embed their values, so changing one here also means
 * recompiling those classes.
 */
package app.eyecolor;

public final class ResourceIds {

    /**
     * This is the lowest value in the class. Linear sorts first because uppercase letters come
     * before lowercase ones in character order.
     */
    public static final int Linear = 0x7f100000;

    /**
     * The abc_ names run without gaps from 0x7f100001 through 0x7f10001b, 27 values in a row.
     */
    public static final int abc_action_bar_home_description = 0x7f100001;

    public static final int abc_action_bar_up_description = 0x7f100002;

    public static final int abc_action_menu_overflow_description = 0x7f100003;

    public static final int abc_action_mode_done = 0x7f100004;

    public static final int abc_activity_chooser_view_see_all = 0x7f100005;

    public static final int abc_activitychooserview_choose_application = 0x7f100006;

    public static final int abc_capital_off = 0x7f100007;

    public static final int abc_capital_on = 0x7f100008;

    public static final int abc_menu_alt_shortcut_label = 0x7f100009;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f10000a;

    public static final int abc_menu_delete_shortcut_label = 0x7f10000b;

    public static final int abc_menu_enter_shortcut_label = 0x7f10000c;

    public static final int abc_menu_function_shortcut_label = 0x7f10000d;

    public static final int abc_menu_meta_shortcut_label = 0x7f10000e;

    public static final int abc_menu_shift_shortcut_label = 0x7f10000f;

    public static final int abc_menu_space_shortcut_label = 0x7f100010;

    public static final int abc_menu_sym_shortcut_label = 0x7f100011;

    public static final int abc_prepend_shortcut_label = 0x7f100012;

    public static final int abc_search_hint = 0x7f100013;

    public static final int abc_searchview_description_clear = 0x7f100014;

    public static final int abc_searchview_description_query = 0x7f100015;

    public static final int abc_searchview_description_search = 0x7f100016;

    public static final int abc_searchview_description_submit = 0x7f100017;

    public static final int abc_searchview_description_voice = 0x7f100018;

    public static final int abc_shareactionprovider_share_with = 0x7f100019;

    public static final int abc_shareactionprovider_share_with_application = 0x7f10001a;

    public static final int abc_toolbar_collapse_description = 0x7f10001b;

    /**
     * add and addPhoto take 0x7f10001c and 0x7f10001d. The next value, 0x7f10001e, belongs to
     * adjustEyeArea through the static block.
     */
    public static final int add = 0x7f10001c;

    public static final int addPhoto = 0x7f10001d;

    public static final int adjustment = 0x7f10001f;

    /**
     * As a blank final this is not a constant expression. It cannot serve as a switch case label,
     * and readers get its value at run time from the static block instead of having it inlined.
     */
    public static final int adjustEyeArea;

    /**
     * No field in this class uses 0x7f100020, the first of several gaps.
     */
    public static final int alpha = 0x7f100021;

    public static final int app_folder_name = 0x7f100022;

    public static final int app_name = 0x7f100023;

    /**
     * 0x7f100024 is skipped between app_name and apply.
     */
    public static final int apply = 0x7f100025;

    public static final int auto = 0x7f100026;

    public static final int back = 0x7f100027;

    public static final int background = 0x7f100028;

    public static final int backgroundChanger = 0x7f100029;

    public static final int banner_ads = 0x7f10002a;

    public static final int bend = 0x7f10002b;

    public static final int blend = 0x7f10002c;

    public static final int blue = 0x7f10002d;

    public static final int blur = 0x7f10002e;

    public static final int border = 0x7f10002f;

    public static final int bottom = 0x7f100030;

    /**
     * 0x7f100031 and 0x7f100032 are unused between bottom and brightness.
     */
    public static final int brightness = 0x7f100033;

    public static final int brush = 0x7f100034;

    public static final int callout = 0x7f100035;

    public static final int camera = 0x7f100036;

    public static final int cancel = 0x7f100037;

    public static final int cartoon = 0x7f100038;

    public static final int center = 0x7f100039;

    public static final int changePic = 0x7f10003a;

    /**
     * Three values, 0x7f10003b to 0x7f10003d, are unused before this one, and 0x7f10003f and
     * 0x7f100041 are also skipped in the next few entries.
     */
    public static final int checkYourNetworkSetting = 0x7f10003e;

    public static final int circle = 0x7f100040;

    public static final int clone = 0x7f100042;

    public static final int collage = 0x7f100043;

    public static final int color = 0x7f100044;

    public static final int common_google_play_services_unknown_issue = 0x7f100045;

    public static final int completeActionUsing = 0x7f100046;

    public static final int contrast = 0x7f100047;

    public static final int create = 0x7f100048;

    public static final int createNew = 0x7f100049;

    public static final int crop = 0x7f10004a;

    public static final int custom = 0x7f10004b;

    public static final int cutout = 0x7f10004c;

    public static final int darken = 0x7f10004d;

    public static final int delete = 0x7f10004e;

    public static final int deleteImageMessage = 0x7f10004f;

    public static final int detection = 0x7f100050;

    public static final int discard = 0x7f100051;

    public static final int discardChanges = 0x7f100052;

    public static final int doYouWantToExit = 0x7f100053;

    public static final int doYouWantToExitThisPage = 0x7f100054;

    public static final int done = 0x7f100055;

    public static final int draw = 0x7f100056;

    public static final int duplicate = 0x7f100057;

    public static final int edit = 0x7f100058;

    public static final int effect = 0x7f100059;

    public static final int emoji = 0x7f10005a;

    public static final int enable = 0x7f10005b;

    public static final int enhance = 0x7f10005c;

    public static final int erase = 0x7f10005d;

    public static final int eraser = 0x7f10005e;

    public static final int error = 0x7f10005f;

    /**
     * 0x7f100060 is unused before exit, and 0x7f100062 is unused after it.
     */
    public static final int exit = 0x7f100061;

    public static final int exposure = 0x7f100063;

    public static final int eye = 0x7f100064;

    /**
     * Like adjustEyeArea, this is a blank final set in the static block. Its value 0x7f100065
     * follows eye, and 0x7f100066 and 0x7f100067 are unused.
     */
    public static final int eyeColor;

    public static final int face = 0x7f100068;

    public static final int facebook = 0x7f100069;

    public static final int feedback = 0x7f10006a;

    public static final int fetchingImage = 0x7f10006b;

    /**
     * 0x7f10006c is skipped between fetchingImage and filter.
     */
    public static final int filter = 0x7f10006d;

    public static final int fit = 0x7f10006e;

    public static final int flip = 0x7f10006f;

    public static final int focus = 0x7f100070;

    public static final int folder = 0x7f100071;

    public static final int font = 0x7f100072;

    public static final int frame = 0x7f100073;

    public static final int free = 0x7f100074;

    public static final int freestyle = 0x7f100075;

    public static final int gallery = 0x7f100076;

    public static final int galleryPermissions = 0x7f100077;

    public static final int goHomePage = 0x7f100078;

    public static final int goToStorageSetting = 0x7f100079;

    public static final int gradient = 0x7f10007a;

    public static final int green = 0x7f10007b;

    public static final int grid = 0x7f10007c;

    public static final int hair = 0x7f10007d;

    public static final int hairColorChanger = 0x7f10007e;

    public static final int help = 0x7f10007f;

    public static final int hide = 0x7f100080;

    /**
     * 0x7f100081 is skipped between hide and highlight.
     */
    public static final int highlight = 0x7f100082;

    public static final int home = 0x7f100083;

    public static final int horizontal = 0x7f100084;

    public static final int hue = 0x7f100085;

    /**
     * 0x7f100086 is skipped between hue and imageIsProcessing.
     */
    public static final int imageIsProcessing = 0x7f100087;

    public static final int imageSaved = 0x7f100088;

    public static final int information = 0x7f100089;

    public static final int inner = 0x7f10008a;

    public static final int instagram = 0x7f10008b;

    public static final int inter_ads = 0x7f10008c;

    public static final int invert = 0x7f10008d;

    public static final int inviteFriend = 0x7f10008e;

    /**
     * 0x7f10008f is skipped between inviteFriend and landscape.
     */
    public static final int landscape = 0x7f100090;

    public static final int layout = 0x7f100091;

    public static final int left = 0x7f100092;

    public static final int lighten = 0x7f100093;

    public static final int limitExceeded = 0x7f100094;

    public static final int loading = 0x7f100095;

    public static final int magic = 0x7f100096;

    public static final int mask = 0x7f100097;

    /**
     * Fifteen values, 0x7f100098 through 0x7f1000a6, are unused between mask and meme.
     */
    public static final int meme = 0x7f1000a7;

    public static final int mirror = 0x7f1000a8;

    public static final int moreApps = 0x7f1000a9;

    public static final int moreImages = 0x7f1000aa;

    public static final int motion = 0x7f1000ab;

    /**
     * Thirty-five values, 0x7f1000ac through 0x7f1000ce, are unused between motion and multiply,
     * the largest gap in the class.
     */
    public static final int multiply = 0x7f1000cf;

    public static final int myWork = 0x7f1000d0;

    public static final int next = 0x7f1000d1;

    public static final int no = 0x7f1000d2;

    public static final int noImageSavedYet = 0x7f1000d3;

    public static final int noInternetConnection = 0x7f1000d4;

    public static final int noSavedFilesFound = 0x7f1000d5;

    public static final int normal = 0x7f1000d6;

    public static final int notification = 0x7f1000d7;

    public static final int offline_notification_text = 0x7f1000d8;

    public static final int offline_notification_title = 0x7f1000d9;

    public static final int offline_opt_in_confirm = 0x7f1000da;

    public static final int offline_opt_in_confirmation = 0x7f1000db;

    public static final int offline_opt_in_decline = 0x7f1000dc;

    public static final int offline_opt_in_message = 0x7f1000dd;

    public static final int offline_opt_in_title = 0x7f1000de;

    public static final int offset = 0x7f1000df;

    public static final int ok = 0x7f1000e0;

    public static final int opacity = 0x7f1000e1;

    public static final int orientation = 0x7f1000e2;

    public static final int original = 0x7f1000e3;

    public static final int outer = 0x7f1000e4;

    public static final int outline = 0x7f1000e5;

    public static final int overlay = 0x7f1000e6;

    /**
     * Five values, 0x7f1000e7 through 0x7f1000eb, are unused between overlay and permission.
     */
    public static final int permission = 0x7f1000ec;

    public static final int permissionMessage = 0x7f1000ed;

    public static final int pleaseSelect = 0x7f1000ee;

    public static final int pleaseSelectImage = 0x7f1000ef;

    public static final int pleaseWait = 0x7f1000f0;

    public static final int pointer = 0x7f1000f1;

    public static final int portrait = 0x7f1000f2;

    public static final int position = 0x7f1000f3;

    public static final int post = 0x7f1000f4;

    public static final int pressBack = 0x7f1000f5;

    public static final int privacyPolicy = 0x7f1000f6;

    public static final int radial = 0x7f1000f7;

    public static final int radius = 0x7f1000f8;

    public static final int rateUs = 0x7f1000f9;

    public static final int rateUsOnPlayStore = 0x7f1000fa;

    /**
     * This sorts after rateUsOnPlayStore because uppercase U comes before the underscore in
     * character order, which matches 0x7f1000fb following 0x7f1000fa.
     */
    public static final int rate_rate_msg = 0x7f1000fb;

    /**
     * ratio follows rate_rate_msg because lowercase i comes after the underscore.
     */
    public static final int ratio = 0x7f1000fc;

    public static final int recommended = 0x7f1000fd;

    public static final int recommendedMessage = 0x7f1000fe;

    public static final int recommendedToFriends = 0x7f1000ff;

    public static final int rect = 0x7f100100;

    public static final int red = 0x7f100101;

    public static final int redo = 0x7f100102;

    public static final int remove = 0x7f100103;

    public static final int repair = 0x7f100104;

    public static final int replace = 0x7f100105;

    public static final int reset = 0x7f100106;

    public static final int rgb = 0x7f100107;

    public static final int right = 0x7f100108;

    public static final int rotate = 0x7f100109;

    public static final int round = 0x7f10010a;

    /**
     * s1 through s7 take seven consecutive values, 0x7f10010b to 0x7f100111. Digits sort before
     * letters, so these precede saturation at 0x7f100112.
     */
    public static final int s1 = 0x7f10010b;

    public static final int s2 = 0x7f10010c;

    public static final int s3 = 0x7f10010d;

    public static final int s4 = 0x7f10010e;

    public static final int s5 = 0x7f10010f;

    public static final int s6 = 0x7f100110;

    public static final int s7 = 0x7f100111;

    public static final int saturation = 0x7f100112;

    public static final int save = 0x7f100113;

    public static final int screen = 0x7f100114;

    public static final int search_menu_title = 0x7f100115;

    public static final int seeAll = 0x7f100116;

    public static final int select = 0x7f100117;

    public static final int selectEyeCenter = 0x7f100118;

    public static final int selectYourImage = 0x7f100119;

    /**
     * This follows selectEyeCenter and selectYourImage because lowercase e sorts after the
     * uppercase E and Y.
     */
    public static final int selected = 0x7f10011a;

    public static final int selection = 0x7f10011b;

    public static final int shadow = 0x7f10011c;

    public static final int shape = 0x7f10011d;

    public static final int share = 0x7f10011e;

    public static final int shareImage = 0x7f10011f;

    public static final int sharpness = 0x7f100120;

    public static final int size = 0x7f100121;

    public static final int sketch = 0x7f100122;

    public static final int smooth = 0x7f100123;

    public static final int smoothness = 0x7f100124;

    public static final int splash = 0x7f100125;

    public static final int square = 0x7f100126;

    public static final int start = 0x7f100127;

    public static final int status_bar_notification_info_overflow = 0x7f100128;

    public static final int sticker = 0x7f100129;

    public static final int strength = 0x7f10012a;

    public static final int stroke = 0x7f10012b;

    public static final int text = 0x7f10012c;

    public static final int texture = 0x7f10012d;

    public static final int thereIsNoConnectionToTheInternet = 0x7f10012e;

    public static final int threshold = 0x7f10012f;

    public static final int tint = 0x7f100130;

    public static final int tools = 0x7f100131;

    public static final int top = 0x7f100132;

    public static final int touch = 0x7f100133;

    public static final int tryAgain = 0x7f100134;

    public static final int tune = 0x7f100135;

    public static final int twitter = 0x7f100136;

    public static final int undo = 0x7f100137;

    public static final int vertical = 0x7f100138;

    public static final int vignette = 0x7f100139;

    public static final int wallpaper = 0x7f10013a;

    public static final int warmth = 0x7f10013b;

    public static final int whatsApp = 0x7f10013c;

    public static final int withoutSaveImage = 0x7f10013d;

    public static final int yes = 0x7f10013e;

    /**
     * This is the highest value in the class.
     */
    public static final int zoom = 0x7f10013f;

    static {
        // Each blank final must be assigned exactly once here or the class does not compile. The
        // assignments run once, when the class is initialized.
        adjustEyeArea = 0x7f10001e;
        eyeColor = 0x7f100065;
    }
}
