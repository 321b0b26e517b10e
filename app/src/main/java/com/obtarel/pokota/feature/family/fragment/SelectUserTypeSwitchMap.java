/*
 * Builds three distinct tables over the same user list types, and each one numbers only a subset:
 * the first gives FOLLOWING 1 and FOLLOWER 2, the second gives FAMILY_FOLLOWER 1, FAMILY_FOLLOWING
 * 2 and FAMILY_TOPFUN 3, and the third gives FOLLOWER 1, FOLLOWING 2 and TOPFUN 3.
 */
package com.obtarel.pokota.feature.family.fragment;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class SelectUserTypeSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type;
    public static final int[] $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type$;
    public static final int[] $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type$$;

    static {
        // One type can carry a different number in each table, for example FOLLOWER is 2 here but
        // 1 in the third table, so each table must be read only through its own field.
        int[] iArr = new int[SelectUserListFragment.Type.values().length];
        iArr[SelectUserListFragment.Type.FOLLOWING.ordinal()] = 1;
        iArr[SelectUserListFragment.Type.FOLLOWER.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type = iArr;
        // Each table gets a new array, so filling this one leaves the table stored above
        // unchanged.
        iArr = new int[SelectUserListFragment.Type.values().length];
        iArr[SelectUserListFragment.Type.FAMILY_FOLLOWER.ordinal()] = 1;
        iArr[SelectUserListFragment.Type.FAMILY_FOLLOWING.ordinal()] = 2;
        iArr[SelectUserListFragment.Type.FAMILY_TOPFUN.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type$ = iArr;
        iArr = new int[SelectUserListFragment.Type.values().length];
        iArr[SelectUserListFragment.Type.FOLLOWER.ordinal()] = 1;
        iArr[SelectUserListFragment.Type.FOLLOWING.ordinal()] = 2;
        iArr[SelectUserListFragment.Type.TOPFUN.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$family$fragment$SelectUserListFragment$Type$$ = iArr;
    }
}
