/*
 * Supplies privacy settings to the ad SDK by overriding GMPrivacyConfig, with phone-state and
 * location access both switched off.
 */
package ad.config;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

public final class PrivacyConfig extends GMPrivacyConfig {
  @Override
  public String getMacAddress() {
    return "";
  }

  @Override
  public boolean isCanUsePhoneState() {
    // 关闭SDK电话权限获取
    return false;
  }

  @Override
  public boolean isCanUseLocation() {
    // 关闭位置权限获取
    return false;
  }
}
