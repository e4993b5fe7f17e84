/*
 * Lets the user pick a phone contact and returns it to the caller as the result. Contacts load on
 * a background thread while a wait dialog shows. A Handler then passes the list back to the thread
 * that built the screen. There it goes to the adapter, the title decoration and the index bar.
 * Typing in the search box filters the loaded list, and tapping a contact ends the screen with
 * that contact under the "data" extra.
 */
package com.android.app.haidaishop.bus.home.connection.contact_book;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.connection.decoration.DividerItemDecoration;
import com.android.app.haidaishop.bus.home.connection.decoration.TitleItemDecoration;
import com.android.app.haidaishop.widget.IndexBar.widget.IndexBar;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.ArrayList;

/**
 * 手机通讯录
 */
public class ConnectBookActivity extends BaseActivity {
    @BindView(R.id.connect_ls)
    RecyclerView connectLs;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.search)
    EditText search;

    private ContactsSortAdapter mContactsSortAdapter;
    private LinearLayoutManager mManager;
    private TitleItemDecoration mDecoration;
    /**
     * Stays null until the Handler receives the loaded contacts. Until then, the search filter and
     * the decoration have no data.
     */
    private ArrayList<MyContacts> myContacts;
    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        // 设置statusBar颜色
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        // The dialog stays until the Handler's finally block closes it, even when handling the
        // result fails.
        mStatusShowUtils.initWaitDialog().showWaitDialog("加载中");
        // 加载联系人
        final MyHandler handler = new MyHandler();
        new Thread(){
            @Override
            public void run() {
                super.run();
                Message message = new Message();
                message.obj = getContacts();
                handler.sendMessage(message);
            }
        }.start();

        mManager = new LinearLayoutManager(connectLs.getContext());
        connectLs.setLayoutManager(mManager);

        mContactsSortAdapter = new ContactsSortAdapter(this);
        connectLs.setAdapter(mContactsSortAdapter);

        mContactsSortAdapter.setOnItemViewClickListener(new ContactsSortAdapter.OnItemViewClickListener() {
            @Override
            public void callBack(MyContacts myContacts) {
                setResult(RESULT_OK, new Intent().putExtra("data", myContacts));
                finish();
            }
        });
        //为RecyclerView增加头部（依附于RecyclerView）和分割线
        mDecoration = new TitleItemDecoration(connectLs.getContext(), myContacts);
        mDecoration.setTitleFontSize(32);
        mDecoration.setmTitleHeight(60);
        connectLs.addItemDecoration(mDecoration);
        connectLs.addItemDecoration(new DividerItemDecoration(connectLs.getContext(), LinearLayoutManager.VERTICAL));

        //根据输入内容筛选
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the user types before the contacts arrive, myContacts is null and size()
                // throws. The catch swallows this and leaves the list unchanged.
                try {
                    // A blank or whitespace-only key trims to "", and contains("") is true for
                    // every contact, so clearing the box shows the full list again.
                    String key = search.getText().toString().trim();
                    ArrayList<MyContacts> filter = new ArrayList<MyContacts>();
                    for (int i = 0; i < myContacts.size(); i++) {
                        MyContacts myContact = myContacts.get(i);
                        // A case-sensitive substring match on name or phone. For example, key
                        // "138" keeps a contact with phone "13812345678" whatever its name.
                        if (myContact.name.contains(key) || myContact.phone.contains(key)){
                            filter.add(myContact);
                        }
                    }
                    // The decoration and the adapter get the same filtered list, so the section
                    // titles line up with the rows shown.
                    mDecoration.setmDatas(filter);
                    mContactsSortAdapter.setData(filter);
                }catch (Exception e){
                    e.fillInStackTrace();
                }
            }
        });
    }

    private ArrayList<MyContacts> getContacts(){
        return ContactUtils.getAllContacts(this);
    }

    private class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // msg.obj is the ArrayList that getContacts returned on the loader thread.
                myContacts = (ArrayList<MyContacts>) msg.obj;
                mDecoration.setmDatas(myContacts);
                mContactsSortAdapter.setData(myContacts);

                // The index bar always gets the full loaded list, not a filtered one, and scrolls
                // through mManager.
                indexBar.setmPressedShowTextView(null)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                        .setmSourceDatas(myContacts);
            }catch (Exception e){
                e.fillInStackTrace();
            }finally {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        }
    }

    @Override
    @OnClick(R.id.cancel)
    public void onClick(View view) {
        super.onClick(view);

        // Cancel closes the screen without calling setResult, so no contact is returned.
        if(view.getId() == R.id.cancel){
            finish();
        }
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_connect_book;
    }
}
