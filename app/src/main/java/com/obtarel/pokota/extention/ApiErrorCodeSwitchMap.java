/*
 * Translates API error codes into switch case numbers: AUTHENTICATION_FAILED 1, INACTIVE_USER 2,
 * NEED_LOGIN 3, FORCE_UPDATE 4, MAINTENANCE 5, ALREADY_FINISHED_LIVE_VIEWING_SESSION 6,
 * REQUEST_CANCEL 7, NOT_FOUND 8 and BANNED_USER 9.
 */
package com.obtarel.pokota.extention;

import com.obtarel.pokota.net.response.APIError;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class ApiErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$net$response$APIError$ErrorCode;

    static {
        // The array is sized from values(), so every code has a slot, and codes not listed keep 0,
        // which matches no case.
        int[] iArr = new int[APIError.ErrorCode.values().length];
        iArr[APIError.ErrorCode.AUTHENTICATION_FAILED.ordinal()] = 1;
        iArr[APIError.ErrorCode.INACTIVE_USER.ordinal()] = 2;
        iArr[APIError.ErrorCode.NEED_LOGIN.ordinal()] = 3;
        iArr[APIError.ErrorCode.FORCE_UPDATE.ordinal()] = 4;
        iArr[APIError.ErrorCode.MAINTENANCE.ordinal()] = 5;
        iArr[APIError.ErrorCode.ALREADY_FINISHED_LIVE_VIEWING_SESSION.ordinal()] = 6;
        iArr[APIError.ErrorCode.REQUEST_CANCEL.ordinal()] = 7;
        iArr[APIError.ErrorCode.NOT_FOUND.ordinal()] = 8;
        iArr[APIError.ErrorCode.BANNED_USER.ordinal()] = 9;
        $SwitchMap$com$dena$pokota$net$response$APIError$ErrorCode = iArr;
    }
}
