package com.calbevik.common.net;

import android.content.Context;

import com.calbevik.common.model.PublicData;

/**
 * Takes the payload out of a back-end answer.
 */
public class ConvertUtil<T> {
    /**
     * The context is the calling screen's; taking the payload out needs nothing from it.
     */
    public ConvertUtil(Context context) {
    }

    /**
     * @return the answer's payload when its code is 200, else null (also for no answer)
     */
    @SuppressWarnings("unchecked")
    public <D> D convert(PublicData response) {
        if (response == null || response.getCode() != 200) {
            return null;
        }
        return (D) response.getData();
    }
}
