package com.garretix.fathercook.net;

import com.garretix.fathercook.beans.InstructionsBean;
import com.garretix.fathercook.beans.ProblemBean;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.library.network.ReturnBean;
import com.garretix.library.network.ReturnDataBean;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 帮助API
 */

public interface HelpApi {
    /**
     * 获取问题列表
     *
     * @return 问题列表
     */
    @POST("app/faq/list.do")
    Observable<ReturnBean<ReturnDataBean<ProblemBean>>> loadProblem(@QueryMap Map<String, Object> queryMap);

    /**
     * 提交建议
     *
     * @return 建议结果
     */
    @POST("app/advice/submitAdvice.do")
    Observable<ReturnBean<ReturnDataObjectBean>> submitSuggest(@QueryMap Map<String, Object> params);

    /**
     * 加载使用说明书
     *
     * @return 加载说明
     */
    @POST("webConfig/toSpecification.do")
    Observable<ReturnBean<InstructionsBean>> loadInstruction(@QueryMap Map<String, Object> params);
}
