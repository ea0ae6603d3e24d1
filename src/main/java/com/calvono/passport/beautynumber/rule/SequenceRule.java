/*
 * Marks numbers that contain a run of consecutive digits. isBeautiful compares the longest
 * ascending run (arrow true) or descending run (arrow false) with the configured length, and
 * degree turns a match into 70. setLength must first be called with a non-zero value, or
 * isBeautiful and degree throw IllegalStateException.
 */
package com.calvono.passport.beautynumber.rule;

public class SequenceRule extends AbstractBeautyNumberRule {

	/**
	 * 顺子长度
	 */
	private int length = 0;

	/**
	 * 顺子的序列是否按照箭头
	 */
	private boolean arrow = true;

	public SequenceRule(){
		super("顺子规则",1f);
	}
	
	@Override
	public float degree(long number) {
		return isBeautiful(number)?70:0;
	}
	
	@Override
	public boolean isBeautiful(long number){
		if(length==0) throw new IllegalStateException("长度未初始化");
		if(isArrow()){
			if(sequeceLength(number)>=length){
				return true;
			}else{
				return false;
			}
		}else{
			if(positiveSequeceLength(number)>=length){
				return true;
			}else{
				return false;
			}
		}
	}

	/**
	 * 返回递增顺子的最大长度
	 * @param number
	 * @return
	 */
	public static int sequeceLength(long number){
		char[] chars = String.valueOf(number).toCharArray();
		char[] steps = new char[chars.length-1];
		for(int i=0;i<(chars.length-1);i++){
			// Each step is 1 when the next digit is exactly one more than the current one. '9'
			// followed by '0' differs by -9, so runs do not wrap around.
			steps[i] = ((chars[i+1] - chars[i])==1)?(char)1:0;
		}
		
		int max = 0;
		for(int i=0;i<steps.length;i++){
			int tempLength = 0;
			for(int j=i;j<steps.length;j++){
				if(steps[j]!=1) break;
				tempLength++;
			}
			max = Math.max(max, tempLength);
		}
		// A run of k marked steps spans k+1 digits, so 912345 has four marked steps and returns 5.
		// With no run the result is 0, not 1.
		return (max==0)?0:max+1;
	}
	
	
	/**
	 * 返回递减顺子的最大长度
	 * @param number
	 * @return
	 */
	public static int positiveSequeceLength(long number){
		char[] chars = String.valueOf(number).toCharArray();
		char[] steps = new char[chars.length-1];
		for(int i=0;i<(chars.length-1);i++){
			// Same scan with a difference of -1, so 654321 returns 6 and 9987 returns 3.
			steps[i] = ((chars[i+1] - chars[i])==(-1))?(char)1:0;
		}
		
		int max = 0;
		for(int i=0;i<steps.length;i++){
			int tempLength = 0;
			for(int j=i;j<steps.length;j++){
				if(steps[j]!=1) break;
				tempLength++;
			}
			max = Math.max(max, tempLength);
		}
		return (max==0)?0:max+1;
	}
	
	public static void main(String[] args){
		System.out.println(sequeceLength(912345));
		System.out.println(sequeceLength(9123409324L));
		System.out.println(sequeceLength(654321));
		System.out.println(sequeceLength(5312340034567L));
		System.out.println(positiveSequeceLength(9987));
		System.out.println(positiveSequeceLength(91234076543L));
		System.out.println(positiveSequeceLength(654321));
		System.out.println(positiveSequeceLength(5312340034567L));
		System.out.println(sequeceLength(12345689));
	}
	
	public void setLength(int length) {
		this.length = length;
	}

	public int getLength() {
		return length;
	}

	public void setArrow(boolean arrow) {
		this.arrow = arrow;
	}

	public boolean isArrow() {
		return arrow;
	}
}
