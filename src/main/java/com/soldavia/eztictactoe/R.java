package com.soldavia.eztictactoe;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int black = 2130903042;
        public static int purple_200 = 2130903047;
        public static int purple_500 = 2130903048;
        public static int purple_700 = 2130903049;
        public static int teal_200 = 2130903050;
        public static int teal_700 = 2130903051;
        public static int white = 2130903054;
    }
    public static final class drawable {
        private drawable() {}
        public static int frnd = 2131034113;
        public static int ic_launcher_background = 2131034120;
        public static int ic_launcher_foreground = 2131034121;
        public static int ic_o = 2131034122;
        public static int ic_x = 2131034123;
        public static int replay = 2131034137;
        public static int tictactoelogo = 2131034138;
        public static int wow = 2131034139;
        public static int you = 2131034140;
    }
    public static final class font {
        private font() {}
        public static int luckiestguy = 2131099648;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_foreground = 2131361793;
        public static int ic_launcher_round = 2131361794;
    }
    public static final class string {
        private string() {}
        public static int app_name = 2131427329;
    }
    public static final class style {
        private style() {}
        public static int Theme_EzTicTacToe = 2131492872;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131623936;
        public static int data_extraction_rules = 2131623937;
    }
}
