// Stand-in for ShareSDK's cn.sharesdk.framework.Platform: only a parameter type of PlatformActionListener (the system share sheet has no platform).
package cn.sharesdk.framework;

public class Platform {
}
