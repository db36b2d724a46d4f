package com.example.gpsapp.CallBacks;

/**
 * Taps reported by a list adapter to its screen, in the three forms a row can carry.
 */
public interface OnClickAdapter {
    void onClickItem(String name);

    void onClickItem(String name, String code);

    void onClickItem(int position, String name);
}
