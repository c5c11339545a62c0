/*
 * Mutable record of one weighing: the user, weight with its unit and mode, the linked BleDevice, a
 * status, two resistance readings and a heart rate.
 */
package app.task;

public class StoreRecord {
    /**
     * 用户信息
     */
    public ScaleUser userInfo;
    /**
     * 重量
     */
    public double weight;
    /**
     * 单位
     */
    public int unit;
    /**
     * 模式
     */
    public int mode;
    /**
     * 当前测量设备所关联的连接中的设备
     */
    public BleDevice device;
    /**
     * 测量状态
     */
    public int status;
    public int resistance50;
    public int resistance500;
    public int heartRate;
}
