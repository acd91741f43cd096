package com.zendaren.master.mv.model;

/**
 * One entry of ApiResponse.values; the app reads no field of it.
 */
public class ApiValue {
}
