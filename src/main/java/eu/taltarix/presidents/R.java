package eu.taltarix.presidents;

public final class R {
    public static final class anim {
        public static final int fade_out=0x7f040000;
        public static final int grow_in=0x7f040001;
        public static final int layout_anim=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int btn_radius=0x7f050000;
        public static final int cell_text_size=0x7f050002;
        public static final int dashboard_text_size=0x7f050003;
        public static final int title_radius=0x7f050001;
        public static final int title_text_size=0x7f050004;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background_main=0x7f020001;
        public static final int button=0x7f020002;
        public static final int facebook_48=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int ic_menu_close_clear_cancel=0x7f020005;
        public static final int ic_menu_gallery=0x7f020006;
        public static final int ic_menu_play_clip=0x7f020007;
        public static final int ic_menu_sort_by_size=0x7f020008;
        public static final int icon_512=0x7f020009;
        public static final int main_button=0x7f02000a;
        public static final int main_button_pressed=0x7f02000b;
        public static final int main_button_selector=0x7f02000c;
        public static final int nameplate=0x7f02000d;
        public static final int progressbar_bg=0x7f02000e;
        public static final int question_button=0x7f02000f;
        public static final int question_button_pressed=0x7f020010;
        public static final int question_button_selector=0x7f020011;
        public static final int score_bg=0x7f020012;
        public static final int time_bg=0x7f020013;
        public static final int title_bg=0x7f020014;
        public static final int top_strip=0x7f020015;
        public static final int wood=0x7f020016;
        public static final int x_mark=0x7f020017;
        public static final int yes_check=0x7f020018;
    }
    public static final class id {
        public static final int adView=0x7f080001;
        public static final int adinclude=0x7f080004;
        public static final int btn0=0x7f080009;
        public static final int btn1=0x7f08000a;
        public static final int btn2=0x7f08000b;
        public static final int btn3=0x7f08000c;
        public static final int controls_box=0x7f080007;
        public static final int easy=0x7f080016;
        public static final int grid=0x7f080003;
        public static final int hard=0x7f080018;
        public static final int high_scores=0x7f080014;
        public static final int image=0x7f08000d;
        public static final int img_fail=0x7f08000e;
        public static final int img_success=0x7f08000f;
        public static final int lives=0x7f080006;
        public static final int medium=0x7f080017;
        public static final int new_game=0x7f080013;
        public static final int progress=0x7f080008;
        public static final int score=0x7f080005;
        public static final int score_1=0x7f080010;
        public static final int score_2=0x7f080011;
        public static final int score_3=0x7f080012;
        public static final int title=0x7f080002;
        public static final int top=0x7f080000;
        public static final int unlockables=0x7f080015;
    }
    public static final class layout {
        public static final int ad=0x7f030000;
        public static final int card_browser_layout=0x7f030001;
        public static final int game=0x7f030002;
        public static final int high_scores_layout=0x7f030003;
        public static final int menu=0x7f030004;
        public static final int new_game_layout=0x7f030005;
        public static final int one=0x7f030006;
        public static final int one_achievement_layout=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int company=0x7f060005;
        public static final int diff1=0x7f060007;
        public static final int diff2=0x7f060008;
        public static final int diff3=0x7f060009;
        public static final int facebook_url=0x7f060006;
        public static final int font=0x7f06000a;
        public static final int high_scores=0x7f060004;
        public static final int like=0x7f060002;
        public static final int new_game=0x7f060001;
        public static final int unlockables=0x7f060003;
    }
    public static final class style {
        public static final int btn=0x7f070005;
        public static final int menu_button=0x7f070000;
        public static final int menu_button_main=0x7f070001;
        public static final int menu_button_newgame=0x7f070002;
        public static final int overlay_image=0x7f070006;
        public static final int score=0x7f070004;
        public static final int separator=0x7f070003;
        public static final int text=0x7f070007;
        public static final int title=0x7f070008;
    }
}
