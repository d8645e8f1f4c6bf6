package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.SetData;

import java.util.Arrays;
import java.util.List;

/**
 * The Mine tab's rows. login() appends the rows only a signed-in user has, loginOut() takes them
 * away again; both change the caller's own list (it dispatches taps by position in it) and may be
 * called any number of times.
 */
public class SetAdapter extends BaseQuickAdapter<SetData, BaseViewHolder> {
    private static final List<String> LOGIN_ROWS = Arrays.asList("实时客服", "版本更新", "退出登录", "注销用户");
    private static final int[] LOGIN_ICONS = {R.mipmap.icon_kefu, R.mipmap.icon_mine_1_bg, R.mipmap.icon_mine_6_bg, R.mipmap.icon_mine_7_bg};

    public SetAdapter(List<SetData> list) {
        super(R.layout.item_set_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetData item) {
        helper.setImageResource(R.id.img_set_icon, item.getIcon());
        helper.setText(R.id.tv_set_name, item.getName());
    }

    public void login() {
        loginOut();
        for (int i = 0; i < LOGIN_ROWS.size(); i++) {
            getData().add(new SetData(LOGIN_ROWS.get(i), LOGIN_ICONS[i]));
        }
        notifyDataSetChanged();
    }

    public void loginOut() {
        getData().removeIf(item -> LOGIN_ROWS.contains(item.getName()));
        notifyDataSetChanged();
    }
}
