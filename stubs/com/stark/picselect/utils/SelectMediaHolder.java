// Stand-in for the picker library's holder of the shared media list and the current picks.
package com.stark.picselect.utils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectMediaHolder {
    public static final List<SelectMediaEntity> mediaList = new ArrayList<>();
    public static final List<SelectMediaEntity> selectedList = new ArrayList<>();
}
