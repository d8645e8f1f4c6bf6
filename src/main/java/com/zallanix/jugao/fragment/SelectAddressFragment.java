package com.zallanix.jugao.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.base.BaseFragment;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.SelectAddressAdapter;
import com.zallanix.jugao.dialog.SelectAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows address strings in a vertical list; a tap hands the address to the SelectAddressDialog
 * that holds this page.
 */
public class SelectAddressFragment extends BaseFragment {
    private RecyclerView rvList;
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * Starts empty and is filled by setList; the adapter is built from it.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_select_address;
    }

    @Override
    protected void initView() {
        rvList = fvbi(R.id.layout_rc);
    }


    @Override
    protected void initData() {
        selectAddressAdapter = new SelectAddressAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Vertical is already LinearLayoutManager's default orientation.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(selectAddressAdapter);
    }

    @Override
    protected void initClick() {
        selectAddressAdapter.setOnItemClickListener((adapter, view, position) ->
                ((SelectAddressDialog) getParentFragment()).selectAddress(list.get(position)));
    }

    /**
     * Shows the given addresses, whether or not this page has been created yet.
     */
    public void setList(List<String> addresses) {
        list.clear();
        list.addAll(addresses);
        if (selectAddressAdapter != null) {
            selectAddressAdapter.notifyDataSetChanged();
        }
    }

}
