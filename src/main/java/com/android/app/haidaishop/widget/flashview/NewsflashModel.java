/*
 * Mutable holder for one labeled newsflash entry: an avatar string, a nickname, two long time
 * values and an int count, all set by the constructor and each readable or replaceable through its
 * own getter/setter pair.
 */
package com.android.app.haidaishop.widget.flashview;

public class NewsflashModel {
	private long endtime;
	private long nowtime;
	private String nickname;
	private int need;
	private String avatar;

	/**
	 * Argument order (avatar, nickname, endtime, nowtime, need) differs from the field order, so
	 * callers must follow this signature.
	 */
	public NewsflashModel(String avatar, String nickname, long endtime, long nowtime, int need) {
		this.endtime = endtime;
		this.nowtime = nowtime;
		this.nickname = nickname;
		this.need = need;
		this.avatar = avatar;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getEndtime() {
		return endtime;
	}

	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}

	public int getNeed() {
		return need;
	}

	public void setNeed(int need) {
		this.need = need;
	}

	public long getNowtime() {
		return nowtime;
	}

	public void setNowtime(long nowtime) {
		this.nowtime = nowtime;
	}

}
