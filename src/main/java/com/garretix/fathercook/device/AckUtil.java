/*
 * Posts a received response package on the shared RxBus, tagged with the rev_data_127 id so
 * subscribers can pick it out.
 */
package com.garretix.fathercook.device;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.RespPackageBean;
import com.garretix.library.bean.RxBusEvent;
import com.garretix.library.utils.RxBus;

public class AckUtil {


    public static void ack(RespPackageBean respPackageBean){
        RxBus.getDefault().post(RxBusEvent.newBuilder(R.id.rev_data_127).setObj(respPackageBean).build());
    }

}
