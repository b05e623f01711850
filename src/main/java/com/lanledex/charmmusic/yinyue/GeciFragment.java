/*
 * Shows a song's lyrics from a JSON array of objects that carry "time" and "lyric" fields.
 * shujugeci chooses the display by the first entry. An empty time leads to a plain list in a
 * RecyclerView through GeciFragmentADAPTER. Otherwise it builds LrcRow objects with start and end
 * times in milliseconds for the timed ILrcView. gundong moves that view to a playback time.
 * Dragging a lyric seeks MusicPlayer to that row's start. Both methods need the views that
 * onCreateView looks up, so they must be called after it.
 */
package com.lanledex.charmmusic.yinyue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanledex.charmmusic.R;
import com.lanledex.charmmusic.service.MusicPlayer;
import com.lanledex.charmmusic.yinyue.view.ILrcView;
import com.lanledex.charmmusic.yinyue.view.ILrcViewListener;
import com.lanledex.charmmusic.yinyue.view.impl.LrcRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeciFragment extends Fragment {
    /**
     * Timed lyrics view. shujugeci gives it a new row list on each call, which is empty when the
     * plain list is used.
     */
    ILrcView mLrcView;
    LinearLayout lrcViewLinearLayout;
    RecyclerView meiyuogeci;
    TextView tilteTextViewgeci;
    private GridLayoutManager gridLayoutManager;
    private GeciFragmentADAPTER geciFragmentADAPTER;
    /**
     * Shared with the adapter and reused across calls, being cleared before it is filled again.
     */
    private List<GeciFrang_Javabean.GeciFrang1> geciFrang1s = new ArrayList<>();
    public Timer mTimer;
    public TimerTask mTask;
    public int mPlayerTimerDuration = 100;//时间间隔
    private Activity oThis;
    /**
     * Set only in the timed branch, so it holds the time of the last row parsed there. The seek
     * handler requires it not to be the empty string.
     */
    private String times;//时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geci, container, false);
        // Kept as the Context for the layout manager and adapter built in shujugeci.
        oThis=getActivity();
        mLrcView = (ILrcView) view.findViewById(R.id.lrcView);
        tilteTextViewgeci=(TextView)view.findViewById(R.id.tilte_TextViewgeci);
        meiyuogeci=(RecyclerView)view.findViewById(R.id.meiyuogeci);
        lrcViewLinearLayout=(LinearLayout)view.findViewById(R.id.lrcView_LinearLayout);


        return view;
    }

    public void shujugeci(String songname,String geciString) {
        tilteTextViewgeci.setText(songname+"");

        // Stays empty in the plain branch, so setLrc below leaves the timed view with no rows.
        List<LrcRow> lrcRows = new ArrayList<LrcRow>();
        try {
            // A string that is not a JSON array throws JSONException here, and the catch shows the
            // timed view with no rows.
            JSONArray geci = new JSONArray(geciString);


            if ("[]".equals(geci)){//无歌词
                meiyuogeci.setVisibility(View.GONE);
                lrcViewLinearLayout.setVisibility(View.VISIBLE);
            }


            // The first entry decides the mode for the whole array. An empty array makes get(0)
            // throw JSONException, which leads to the catch.
            JSONObject g=new JSONObject(geci.get(0).toString());
            if ("".equals(g.getString("time"))){
                meiyuogeci.setVisibility(View.VISIBLE);
                lrcViewLinearLayout.setVisibility(View.GONE);

                if (geciFrang1s.size()>0){
                    geciFrang1s.clear();
                }

                // Each element's "lyric" becomes one plain row. The adapter receives the shared
                // list geciFrang1s.
                for (int i = 0; i < geci.length(); i++) {
                    JSONObject gecXq = new JSONObject(geci.get(i).toString());

                    GeciFrang_Javabean.GeciFrang1 geciFragmentADAPTERJavabean=new GeciFrang_Javabean.GeciFrang1();
                    geciFragmentADAPTERJavabean.setGecimeiy(gecXq.getString("lyric"));
                    geciFrang1s.add(geciFragmentADAPTERJavabean);

                    gridLayoutManager = new GridLayoutManager(oThis, 1);
                    meiyuogeci.setLayoutManager(gridLayoutManager);//每个节点为单独一行
                    geciFragmentADAPTER = new GeciFragmentADAPTER(oThis);
                    meiyuogeci.setAdapter(geciFragmentADAPTER);
                    geciFragmentADAPTER.shuaxin(geciFrang1s);
                }

            }else {

                meiyuogeci.setVisibility(View.GONE);
                lrcViewLinearLayout.setVisibility(View.VISIBLE);

                // The timed branch reads "time" and "lyric" from each element in order. Missing
                // keys throw JSONException.
                for (int i = 0; i < geci.length(); i++) {
                    JSONObject gecXq = new JSONObject(geci.get(i).toString());

                    times=gecXq.getString("time");

                    LrcRow lrcRow = new LrcRow();

                    lrcRow.setStartTimeString(times);

                    long nowTime=timeConvert(times);
                    lrcRow.setStartTime(nowTime);

                    // A row ends where the next row starts. The last row is given 1000 ms, for
                    // example a start of 65300 gives an end of 66300.
                    if (i < geci.length() - 1){
                        JSONObject nKString = new JSONObject(geci.get(i+1).toString());
                        long endTime=timeConvert(nKString.getString("time"));
                        lrcRow.setEndTime(endTime);
                    }else{
                        lrcRow.setEndTime(nowTime+1000);
                    }


                    lrcRow.setContent(gecXq.getString("lyric"));
                    lrcRows.add(lrcRow);
                }

            }
        } catch (JSONException | ArrayIndexOutOfBoundsException | NumberFormatException e) {
            e.printStackTrace();
            meiyuogeci.setVisibility(View.GONE);
            lrcViewLinearLayout.setVisibility(View.VISIBLE);
        }
        // Runs on every path, including after the catch, so the timed view always ends up showing
        // this call's rows.
        mLrcView.setLrc(lrcRows);


        // Replaces any earlier listener on each call.
        mLrcView.setListener(new ILrcViewListener() {//拖动歌词响应播放表格


            public void onLrcSought(int newPosition, LrcRow row) {
                if (MusicPlayer.getPlayer() != null && !"".equals(times) ) {
                    // The row's start time in milliseconds is narrowed to int for seekTo.
                    MusicPlayer.getPlayer().seekTo((int) row.startTime);
                }


            }
        });

    }



    /**
     * Takes a playback time in milliseconds, the same unit timeConvert produces for row start
     * times.
     */
    public void gundong(long time) {


            mLrcView.seekLrcToTime(time);

    }







    /**
     * Reads "mm:ss.xx" as minutes, seconds and a decimal fraction of a second. For example,
     * "01:05.30" gives 60000 + 5000 + 300 = 65300. Fewer than three fields throws
     * ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
     */
    private static long timeConvert(String timeString) {
        long millisecond = 0;

        // Turning '.' into ':' lets one split produce minutes, seconds and fraction.
        timeString = timeString.replace('.', ':');
        String timeData[] = timeString.split(":");
        // The fraction is read as a decimal, so "30" and "3" both give 300 ms, while "305" gives
        // 305 ms.
        millisecond = Integer.valueOf(timeData[0]) * 60 * 1000 + Integer.valueOf(timeData[1]) * 1000 + Math.round(Double.parseDouble("0." + timeData[2]) * 1000);
        return millisecond;
    }


}
