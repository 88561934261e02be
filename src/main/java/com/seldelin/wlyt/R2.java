/*
 * Each field reads R.id directly. A view id deleted from the layouts therefore stops this class
 * from compiling, and a new id that the wallet adapters reference through R2 needs its own line
 * here with the identical name.
 */
package com.seldelin.wlyt;

/** ButterKnife's second R, used by the wallet adapters: each id equals the one in R. */
public final class R2 {
    /**
     * Named id to mirror R.id, so code written against R.id.x can use R2.id.x unchanged.
     */
    public static final class id {
        /**
         * Each name must match a resource id exactly, and the right-hand side keeps every value in
         * step with R whenever resource ids are renumbered.
         */
        public static final int iv_item_wallet_bg = R.id.iv_item_wallet_bg;
        public static final int iv_item_wallet_record_amount = R.id.iv_item_wallet_record_amount;
        public static final int iv_item_wallet_record_icon = R.id.iv_item_wallet_record_icon;
        public static final int iv_item_wallet_user_add = R.id.iv_item_wallet_user_add;
        public static final int line_item_wallet_record_amount = R.id.line_item_wallet_record_amount;
        public static final int line_opt_item_wallet = R.id.line_opt_item_wallet;
        public static final int rl_item_wallet_record_child = R.id.rl_item_wallet_record_child;
        public static final int rv_item_wallet_record_child = R.id.rv_item_wallet_record_child;
        public static final int tv_bottom_line = R.id.tv_bottom_line;
        public static final int tv_item_wallet_b_balance = R.id.tv_item_wallet_b_balance;
        public static final int tv_item_wallet_b_end = R.id.tv_item_wallet_b_end;
        public static final int tv_item_wallet_b_start = R.id.tv_item_wallet_b_start;
        public static final int tv_item_wallet_balance = R.id.tv_item_wallet_balance;
        public static final int tv_item_wallet_buss = R.id.tv_item_wallet_buss;
        public static final int tv_item_wallet_info = R.id.tv_item_wallet_info;
        public static final int tv_item_wallet_name = R.id.tv_item_wallet_name;
        public static final int tv_item_wallet_online = R.id.tv_item_wallet_online;
        public static final int tv_item_wallet_record_amount = R.id.tv_item_wallet_record_amount;
        public static final int tv_item_wallet_record_temp = R.id.tv_item_wallet_record_temp;
        public static final int tv_item_wallet_record_title = R.id.tv_item_wallet_record_title;
        public static final int tv_item_wallet_temp = R.id.tv_item_wallet_temp;
    }
}
