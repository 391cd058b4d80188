package com.garretix.library.network;

import java.util.List;

/**
 * description: 分页数据 {"list": [...], "next": true, "pageNum": 1, "pageSize": 10}
 *
 * pageNum and pageSize echo the request parameters of the same names; pageNum starts at 1.
 */
public class ReturnDataBean<T> {

    private List<T> list;

    /** 是否还有下一页 */
    private boolean next;

    private int pageNum;

    private int pageSize;

    public List<T> getList() {
        return list;
    }

    public boolean isNext() {
        return next;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
