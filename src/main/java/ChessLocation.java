/**
 * Row and column pair for an 8x8 board with no setters; an out-of-range coordinate is reported on
 * standard error and replaced by 0, so every instance holds values in 0 to 7.
 */
public class ChessLocation {
	private int row;
	private int col;
	
	/** 
	 * This will accept row and col from user and set it with error checking
	 * @param Row
	 * @param Col
	 */
	public ChessLocation(int Row,int Col) {
		row=Row;
		// Each coordinate is clamped separately, so new ChessLocation(8, 3) becomes row 0, column
		// 3.
		if(row>7 || row<0) {
			System.err.println("Invalid board index");
			row=0;
		}
		col=Col;
		if(col>7 || col<0) {
			System.err.println("Invalid board index");
			col=0;
		}
	}
	/**
	 * Returns the row
	 * @return row
	 */
	public int getRow() {
		return row;
	}
	/**
	 * Returns the col
	 * @return col
	 */
	public int getCol() {
		return col;
	}
	/**
	 * will take a ChessLocation object as input and check if it has the same row and col as this one
	 * @param location
	 * @return boolean: if both locations are the same
	 */
	public boolean equals(ChessLocation location) {
		// This overloads rather than overrides Object.equals, so library calls such as
		// ArrayList.contains do not use it.
		if(this.row==location.getRow() && this.col==location.getCol()) {
			return true;
			}
		
		
		return false;
	}

}
