/*
 * Receives either decoded response data or a user-facing error message from BaseAPI.dispose.
 */
package com.garretix.library.network;

public interface DataCallback<T> {

	void onSuccess(T data);

	void onFailure(String error_msg);
}
